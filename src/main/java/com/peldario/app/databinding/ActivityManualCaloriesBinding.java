package com.peldario.app.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.wizard.ui.WizardWarningView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the manual calorie entry views; references are fixed after construction.
 */
public final class ActivityManualCaloriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSave;

  /**
   * Typed as WizardWarningView, so code showing or hiding the warning works with that class.
   */
  @NonNull
  public final WizardWarningView containerChangeRateWarning;

  @NonNull
  public final EditText inputCalories;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments are stored without null checks.
   */
  public ActivityManualCaloriesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSave, @NonNull WizardWarningView containerChangeRateWarning,
      @NonNull EditText inputCalories, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.containerChangeRateWarning = containerChangeRateWarning;
    this.inputCalories = inputCalories;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
