package com.peldario.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.numberpicker.IntervalNumberPicker;

public final class FragmentEditWorkoutDurationBinding implements ViewBinding {
  @NonNull
  public final IntervalNumberPicker numberPicker;

  /**
   * The number picker is the whole layout, so numberPicker and getRoot always hold the same
   * instance.
   */
  public FragmentEditWorkoutDurationBinding(@NonNull IntervalNumberPicker rootView) {
    this.numberPicker = rootView;
  }

  @Override
  @NonNull
  public IntervalNumberPicker getRoot() {
    return numberPicker;
  }
}
