package com.peldario.app.databinding;

import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The NumberPicker is the whole layout, so numberPicker and getRoot always return the same view.
 */
public final class FragmentWizardPregnancyBinding implements ViewBinding {
  @NonNull
  public final NumberPicker numberPicker;

  public FragmentWizardPregnancyBinding(@NonNull NumberPicker rootView) {
    this.numberPicker = rootView;
  }

  @Override
  @NonNull
  public NumberPicker getRoot() {
    return numberPicker;
  }
}
