package com.peldario.app.databinding;

import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentEditWorkoutDateBinding implements ViewBinding {
  @NonNull
  public final DatePicker datePicker;

  /**
   * The date picker is itself the root, so datePicker and getRoot refer to one object.
   */
  public FragmentEditWorkoutDateBinding(@NonNull DatePicker rootView) {
    this.datePicker = rootView;
  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return datePicker;
  }
}
