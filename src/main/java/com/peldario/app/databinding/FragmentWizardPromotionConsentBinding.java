/*
 * Binds a LinearLayout-rooted wizard step whose only bound child is a promotion consent text.
 * inflate inflates and optionally attaches the layout and then calls bind, which finds the text by
 * id or throws a NullPointerException naming it.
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

public final class FragmentWizardPromotionConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPromotionConsentContent;

  public FragmentWizardPromotionConsentBinding(@NonNull LinearLayout rootView, @NonNull TextView textPromotionConsentContent) {
    this.rootView = rootView;
    this.textPromotionConsentContent = textPromotionConsentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardPromotionConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardPromotionConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wizard_promotion_consent, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardPromotionConsentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup means a missing view is always reported as
      // text_promotion_consent_content.
      id = R.id.text_promotion_consent_content;
      TextView textPromotionConsentContent = ViewBindings.findChildViewById(rootView, id);
      if (textPromotionConsentContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentWizardPromotionConsentBinding((LinearLayout) rootView, textPromotionConsentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
