package com.peldario.app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for meal plan onboarding. It holds two button layouts and four MaterialButtons.
 */
public final class FragmentWizardMealPlanOnboardingBinding implements ViewBinding {
  @NonNull
  public final MaterialButton blueOnTopBlueButton;

  @NonNull
  public final MaterialButton blueOnTopWhiteButton;

  @NonNull
  public final LinearLayoutCompat buttonLayoutBlueOnTop;

  @NonNull
  public final LinearLayoutCompat buttonLayoutWhiteOnTop;

  @NonNull
  public final MaterialButton whiteOnTopBlueButton;

  @NonNull
  public final MaterialButton whiteOnTopWhiteButton;

  /**
   * Arguments are matched to fields by position, so blueOnTopBlueButton is filled from rootView.
   */
  public FragmentWizardMealPlanOnboardingBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton blueOnTopBlueButton,
      @NonNull LinearLayoutCompat blueOnTopWhiteButton,
      @NonNull LinearLayoutCompat buttonLayoutBlueOnTop,
      @NonNull MaterialButton buttonLayoutWhiteOnTop, @NonNull MaterialButton whiteOnTopBlueButton) {
    this.blueOnTopBlueButton = rootView;
    this.blueOnTopWhiteButton = blueOnTopBlueButton;
    this.buttonLayoutBlueOnTop = blueOnTopWhiteButton;
    this.buttonLayoutWhiteOnTop = buttonLayoutBlueOnTop;
    this.whiteOnTopBlueButton = buttonLayoutWhiteOnTop;
    this.whiteOnTopWhiteButton = whiteOnTopBlueButton;
  }

  /**
   * Returns the view that was passed in as rootView.
   */
  @Override
  @NonNull
  public MaterialButton getRoot() {
    return blueOnTopBlueButton;
  }
}
