package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding for the Gtr risk chart card. It wraps an MPAndroidChart LineChart, a seek bar and the
 * age and risk value texts.
 */
public final class ViewGtrRiskChartCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout containerValues;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView textAgeValue;

  @NonNull
  public final TextView textRiskValue;

  /**
   * Eleven arguments, eight of them TextViews, matched only by position. Swapping textAgeValue and
   * textRiskValue compiles but shows each value in the other's place.
   */
  public ViewGtrRiskChartCardBinding(@NonNull LinearLayout containerValues,
      @NonNull LineChart lineChart, @NonNull AppCompatSeekBar seekbar,
      @NonNull TextView textAgeValue, @NonNull TextView textAgeLabel,
      @NonNull TextView textLabelXAxis, @NonNull TextView textLabelYAxis,
      @NonNull TextView textLegendHigh, @NonNull TextView textRiskValue,
      @NonNull TextView textLegendMedium, @NonNull TextView textLegendTitle) {
    this.containerValues = containerValues;
    this.lineChart = lineChart;
    this.seekbar = seekbar;
    this.textAgeValue = textAgeValue;
    this.textRiskValue = textRiskValue;
  }

}
