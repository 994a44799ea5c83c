package com.peldario.app.databinding;

import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentPreferredRecipeTypeBinding implements ViewBinding {
  @NonNull
  public final NumberPicker numberPicker;

  /**
   * The picker is the entire layout, so numberPicker and getRoot return the same instance.
   */
  public FragmentPreferredRecipeTypeBinding(@NonNull NumberPicker rootView) {
    this.numberPicker = rootView;
  }

  @Override
  @NonNull
  public NumberPicker getRoot() {
    return numberPicker;
  }
}
