package com.peldario.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentEditWorkoutDistanceBinding implements ViewBinding {
  @NonNull
  public final TextInputEditText editText;

  /**
   * The text field is the whole layout, so editText and getRoot return the same object.
   */
  public FragmentEditWorkoutDistanceBinding(@NonNull TextInputEditText rootView) {
    this.editText = rootView;
  }

  @Override
  @NonNull
  public TextInputEditText getRoot() {
    return editText;
  }
}
