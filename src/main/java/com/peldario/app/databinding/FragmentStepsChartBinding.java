package com.peldario.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.chart.steps.ui.GoogleFitDisabledView;
import com.peldario.app.presentation.chart.steps.ui.StepsChartView;

/**
 * Binding whose root is the GoogleFitDisabledView and whose second field is the StepsChartView.
 */
public final class FragmentStepsChartBinding implements ViewBinding {
  @NonNull
  public final GoogleFitDisabledView viewGoogleFitDisabled;

  @NonNull
  public final StepsChartView viewStepsChart;

  public FragmentStepsChartBinding(@NonNull GoogleFitDisabledView rootView,
      @NonNull StepsChartView stepsChartView) {
    this.viewGoogleFitDisabled = rootView;
    this.viewStepsChart = stepsChartView;
  }

  /**
   * Returns the view that was passed in as rootView.
   */
  @Override
  @NonNull
  public GoogleFitDisabledView getRoot() {
    return viewGoogleFitDisabled;
  }
}
