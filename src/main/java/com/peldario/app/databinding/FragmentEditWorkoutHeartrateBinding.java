package com.peldario.app.databinding;

import android.widget.NumberPicker;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.numberpicker.IntervalNumberPicker;

public final class FragmentEditWorkoutHeartrateBinding implements ViewBinding {
  @NonNull
  public final IntervalNumberPicker numberPickerAverageHeartrate;

  @NonNull
  public final NumberPicker numberPickerHeartrateZone;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Fields are filled by position. The root becomes numberPickerAverageHeartrate, the argument
   * named numberPickerAverageHeartrate becomes numberPickerHeartrateZone, and the RadioGroup
   * becomes radioGroup.
   */
  public FragmentEditWorkoutHeartrateBinding(@NonNull IntervalNumberPicker rootView,
      @NonNull NumberPicker numberPickerAverageHeartrate,
      @NonNull RadioGroup numberPickerHeartrateZone) {
    this.numberPickerAverageHeartrate = rootView;
    this.numberPickerHeartrateZone = numberPickerAverageHeartrate;
    this.radioGroup = numberPickerHeartrateZone;
  }

  /**
   * Returns numberPickerAverageHeartrate, the first constructor argument.
   */
  @Override
  @NonNull
  public IntervalNumberPicker getRoot() {
    return numberPickerAverageHeartrate;
  }
}
