/*
 * Wraps the steps bonus nudge banner, a LinearLayout holding a close icon and a message text. bind
 * checks both children under the given root. It returns a holder with direct references to them,
 * or throws naming the one that is missing.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewStepsBonusNudgeBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView stepsNudgeClose;
    public final TextView stepsNudgeText;

    public ViewStepsBonusNudgeBannerBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.stepsNudgeClose = imageView;
        this.stepsNudgeText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

  @NonNull
  public static ViewStepsBonusNudgeBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs. Each failed lookup breaks out with id still set to
    // that lookup, so the code after the block throws for the first missing child. The close icon
    // is checked before the text, so if both are absent the message names stepsNudgeClose.
    missingId: {
      id = R.id.stepsNudgeClose;
      ImageView stepsNudgeClose = ViewBindings.findChildViewById(rootView, id);
      if (stepsNudgeClose == null) {
        break missingId;
      }
      id = R.id.stepsNudgeText;
      TextView stepsNudgeText = ViewBindings.findChildViewById(rootView, id);
      if (stepsNudgeText == null) {
        break missingId;
      }
      // Reached only when both views exist. rootView must itself be the banner's LinearLayout or
      // the cast throws.
      return new ViewStepsBonusNudgeBannerBinding((LinearLayout) rootView, stepsNudgeClose, stepsNudgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
