package com.peldario.app.databinding;

import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the activity level wizard step, rooted at a NumberPicker.
 */
public final class FragmentWizardActivityLevelBinding implements ViewBinding {
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView textActivityLevelTitle;

  public FragmentWizardActivityLevelBinding(@NonNull NumberPicker rootView,
      @NonNull TextView numberPicker) {
    this.numberPicker = rootView;
    this.textActivityLevelTitle = numberPicker;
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
