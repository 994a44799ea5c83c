/*
 * Holds a GoogleFitDisabledView with two MaterialButtons, buttonEnable and buttonManual; only the
 * constructor builds it, with every view passed in by the caller.
 */
package com.peldario.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.chart.steps.ui.GoogleFitDisabledView;
import com.google.android.material.button.MaterialButton;

public final class ViewGoogleFitDisabledBinding implements ViewBinding {
  @NonNull
  public final MaterialButton buttonManual;

  @NonNull
  public final GoogleFitDisabledView rootView;

  @NonNull
  public final MaterialButton buttonEnable;

  /**
   * Parameter order is rootView, buttonEnable, buttonManual, unlike the field order; both buttons
   * share a type, so a swap compiles.
   */
  public ViewGoogleFitDisabledBinding(@NonNull GoogleFitDisabledView rootView,
      @NonNull MaterialButton buttonEnable, @NonNull MaterialButton buttonManual) {
    this.buttonManual = buttonManual;
    this.rootView = rootView;
    this.buttonEnable = buttonEnable;
  }

  @Override
  @NonNull
  public GoogleFitDisabledView getRoot() {
    return rootView;
  }
}
