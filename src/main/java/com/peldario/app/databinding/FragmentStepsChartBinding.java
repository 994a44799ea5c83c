/*
 * Holds typed references to a steps chart view and a Google Fit disabled view under a FrameLayout
 * root. bind finds both by id, throws a NullPointerException naming the first one missing, and
 * casts the root only once both exist; the caller supplies an inflated root since there is no
 * inflate method.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.chart.steps.ui.GoogleFitDisabledView;
import com.peldario.app.presentation.chart.steps.ui.StepsChartView;

/**
 * Binding whose root is the layout's FrameLayout, holding the GoogleFitDisabledView and the
 * StepsChartView.
 */
public final class FragmentStepsChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GoogleFitDisabledView viewGoogleFitDisabled;

  @NonNull
  public final StepsChartView viewStepsChart;

  /**
   * Stored by position: the parameter named stepsChartView becomes the field viewStepsChart.
   */
  public FragmentStepsChartBinding(@NonNull FrameLayout rootView,
      @NonNull GoogleFitDisabledView viewGoogleFitDisabled, @NonNull StepsChartView stepsChartView) {
    this.rootView = rootView;
    this.viewGoogleFitDisabled = viewGoogleFitDisabled;
    this.viewStepsChart = stepsChartView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepsChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before view_steps_chart, so when both are absent the message names
      // view_google_fit_disabled.
      id = R.id.view_google_fit_disabled;
      GoogleFitDisabledView viewGoogleFitDisabled = ViewBindings.findChildViewById(rootView, id);
      if (viewGoogleFitDisabled == null) {
        break missingId;
      }
      id = R.id.view_steps_chart;
      StepsChartView viewStepsChart = ViewBindings.findChildViewById(rootView, id);
      if (viewStepsChart == null) {
        break missingId;
      }
      // A root that is not a FrameLayout throws ClassCastException here.
      return new FragmentStepsChartBinding((FrameLayout) rootView, viewGoogleFitDisabled, viewStepsChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
