package com.peldario.app.databinding;

import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.wizard.ui.WizardWarningView;

/**
 * Binding for the breastfeeding wizard step: a NumberPicker root plus a WizardWarningView.
 */
public final class FragmentWizardBreastfeedingBinding implements ViewBinding {
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final WizardWarningView viewWarning;

  public FragmentWizardBreastfeedingBinding(@NonNull NumberPicker rootView,
      @NonNull WizardWarningView numberPicker) {
    this.numberPicker = rootView;
    this.viewWarning = numberPicker;
  }

  /**
   * Returns the view that was passed in as rootView.
   */
  @Override
  @NonNull
  public NumberPicker getRoot() {
    return numberPicker;
  }
}
