/*
 * Binds a LinearLayout-rooted welcome page with title, subtitle and highlight texts. inflate
 * builds and optionally attaches the view tree, then calls bind, which finds the three texts by id
 * and throws a NullPointerException naming the first one missing.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

public final class FragmentWelcomePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView highlightText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * All three texts share the TextView type, so callers passing them directly must keep the order
   * highlight, subtitle, title to avoid storing one in another's field.
   */
  public FragmentWelcomePageBinding(@NonNull LinearLayout rootView, @NonNull TextView highlightText, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.highlightText = highlightText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only provides layout params, and attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.fragment_welcome_page, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomePageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it is the first missing one, checked in the
    // order highlight_text, subtitle_text, title_text.
    int id;
    missingId: {
      id = R.id.highlight_text;
      TextView highlightText = ViewBindings.findChildViewById(rootView, id);
      if (highlightText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentWelcomePageBinding((LinearLayout) rootView, highlightText, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
