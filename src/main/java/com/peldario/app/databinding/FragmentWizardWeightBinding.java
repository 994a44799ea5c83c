package com.peldario.app.databinding;

import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the weight wizard step: two NumberPickers and a title TextView.
 */
public final class FragmentWizardWeightBinding implements ViewBinding {
  @NonNull
  public final NumberPicker decimalNumberPicker;

  @NonNull
  public final TextView textWeightTitle;

  @NonNull
  public final NumberPicker wholeNumberPicker;

  public FragmentWizardWeightBinding(@NonNull NumberPicker rootView,
      @NonNull TextView decimalNumberPicker, @NonNull NumberPicker textWeightTitle) {
    this.decimalNumberPicker = rootView;
    this.textWeightTitle = decimalNumberPicker;
    this.wholeNumberPicker = textWeightTitle;
  }

  /**
   * Returns the view that was passed in as rootView.
   */
  @Override
  @NonNull
  public NumberPicker getRoot() {
    return decimalNumberPicker;
  }
}
