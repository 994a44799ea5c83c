package com.peldario.app.databinding;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the snack layout, whose root is typed as a CheckBox.
 */
public final class FragmentSnackBinding implements ViewBinding {
  @NonNull
  public final CheckBox snack1CheckBox;

  @NonNull
  public final CheckBox snack2CheckBox;

  @NonNull
  public final CheckBox snack3CheckBox;

  public FragmentSnackBinding(@NonNull CheckBox rootView, @NonNull CheckBox snack1CheckBox,
      @NonNull CheckBox snack2CheckBox) {
    this.snack1CheckBox = rootView;
    this.snack2CheckBox = snack1CheckBox;
    this.snack3CheckBox = snack2CheckBox;
  }

  /**
   * Returns the view that was passed in as rootView.
   */
  @Override
  @NonNull
  public CheckBox getRoot() {
    return snack1CheckBox;
  }
}
