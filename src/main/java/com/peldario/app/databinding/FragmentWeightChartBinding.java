package com.peldario.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.linechart.LineChartView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the weight chart fragment. Its fields are final and set only here.
 */
public final class FragmentWeightChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout bottomThird;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayoutCompat callToAction;

  @NonNull
  public final Button callToActionButton;

  @NonNull
  public final LineChartView chart;

  @NonNull
  public final View dotWeightChartTrend;

  @NonNull
  public final View dotWeightChartWeight;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Arguments are matched to fields by position, not by name. For example, the parameter chart is
   * stored in dotWeightChartTrend.
   */
  public FragmentWeightChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bottomThird, @NonNull LinearLayoutCompat button,
      @NonNull Button callToAction, @NonNull LineChartView callToActionButton,
      @NonNull View chart, @NonNull View dotWeightChartTrend,
      @NonNull TabLayout dotWeightChartWeight) {
    this.bottomThird = rootView;
    this.button = bottomThird;
    this.callToAction = button;
    this.callToActionButton = callToAction;
    this.chart = callToActionButton;
    this.dotWeightChartTrend = chart;
    this.dotWeightChartWeight = dotWeightChartTrend;
    this.tabLayout = dotWeightChartWeight;
  }

  /**
   * Returns the view that was passed in as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return bottomThird;
  }
}
