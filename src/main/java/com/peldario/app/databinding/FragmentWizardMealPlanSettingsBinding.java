package com.peldario.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for meal plan settings: two MaterialButtons, one of which is the root.
 */
public final class FragmentWizardMealPlanSettingsBinding implements ViewBinding {
  @NonNull
  public final MaterialButton buttonNegative;

  @NonNull
  public final MaterialButton buttonPositive;

  public FragmentWizardMealPlanSettingsBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton buttonNegative) {
    this.buttonNegative = rootView;
    this.buttonPositive = buttonNegative;
  }

  /**
   * Returns the view that was passed in as rootView.
   */
  @Override
  @NonNull
  public MaterialButton getRoot() {
    return buttonNegative;
  }
}
