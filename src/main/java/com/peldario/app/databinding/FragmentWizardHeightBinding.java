package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.numberpicker.IntervalNumberPicker;

/**
 * Binding for the height wizard step, rooted at an IntervalNumberPicker.
 */
public final class FragmentWizardHeightBinding implements ViewBinding {
  @NonNull
  public final IntervalNumberPicker numberPicker;

  @NonNull
  public final TextView textHeightTitle;

  public FragmentWizardHeightBinding(@NonNull IntervalNumberPicker rootView,
      @NonNull TextView numberPicker) {
    this.numberPicker = rootView;
    this.textHeightTitle = numberPicker;
  }

  /**
   * Returns the view that was passed in as rootView.
   */
  @Override
  @NonNull
  public IntervalNumberPicker getRoot() {
    return numberPicker;
  }
}
