package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The content TextView is the layout's root, so the field and getRoot always return the same view.
 */
public final class FragmentWizardPromotionConsentBinding implements ViewBinding {
  @NonNull
  public final TextView textPromotionConsentContent;

  public FragmentWizardPromotionConsentBinding(@NonNull TextView rootView) {
    this.textPromotionConsentContent = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return textPromotionConsentContent;
  }
}
