package com.peldario.app.databinding;

import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentEditWorkoutEnergyAllocationBinding implements ViewBinding {
  @NonNull
  public final NumberPicker numberPicker;

  /**
   * The picker is the root view itself, so numberPicker and getRoot give the same object.
   */
  public FragmentEditWorkoutEnergyAllocationBinding(@NonNull NumberPicker rootView) {
    this.numberPicker = rootView;
  }

  @Override
  @NonNull
  public NumberPicker getRoot() {
    return numberPicker;
  }
}
