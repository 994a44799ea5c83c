/*
 * Binds a LinearLayout root to fifteen children found by id: a values container, a LineChart, a
 * seek bar and twelve TextViews for axis labels, legend entries, age and risk values, the slider
 * description and the title. bind is the single factory: it searches the root for each id in field
 * order, throws NullPointerException naming the first id it cannot find, and otherwise casts the
 * root to LinearLayout and hands all views to the constructor. The binding keeps only references;
 * nothing in it links the seek bar to the chart or to the value texts.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Binding for the Gtr risk chart card. It wraps an MPAndroidChart LineChart, a seek bar, the age
 * and risk value texts and the legend.
 */
public final class ViewGtrRiskChartCardBinding implements ViewBinding {
  /**
   * Private; reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * LinearLayout under container_values, looked up from the root like every other child.
   */
  @NonNull
  public final LinearLayout containerValues;

  /**
   * bind's typed lookup requires LineChart or a subclass at line_chart, else ClassCastException.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * AppCompatSeekBar, so a plain SeekBar under seekbar fails the typed assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView textAgeLabel;

  @NonNull
  public final TextView textAgeValue;

  @NonNull
  public final TextView textLabelXAxis;

  @NonNull
  public final TextView textLabelYAxis;

  @NonNull
  public final TextView textLegendHigh;

  @NonNull
  public final TextView textLegendMedium;

  @NonNull
  public final TextView textLegendTitle;

  @NonNull
  public final TextView textLegendVeryHigh;

  @NonNull
  public final TextView textLegendVeryLow;

  @NonNull
  public final TextView textRiskValue;

  @NonNull
  public final TextView textSliderDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Arguments are matched only by position; most are TextViews, so a swapped pair compiles but
   * shows each text in the other's place.
   */
  public ViewGtrRiskChartCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerValues,
      @NonNull LineChart lineChart,
      @NonNull AppCompatSeekBar seekbar,
      @NonNull TextView textAgeLabel,
      @NonNull TextView textAgeValue,
      @NonNull TextView textLabelXAxis,
      @NonNull TextView textLabelYAxis,
      @NonNull TextView textLegendHigh,
      @NonNull TextView textLegendMedium,
      @NonNull TextView textLegendTitle,
      @NonNull TextView textLegendVeryHigh,
      @NonNull TextView textLegendVeryLow,
      @NonNull TextView textRiskValue,
      @NonNull TextView textSliderDescription,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerValues = containerValues;
    this.lineChart = lineChart;
    this.seekbar = seekbar;
    this.textAgeLabel = textAgeLabel;
    this.textAgeValue = textAgeValue;
    this.textLabelXAxis = textLabelXAxis;
    this.textLabelYAxis = textLabelYAxis;
    this.textLegendHigh = textLegendHigh;
    this.textLegendMedium = textLegendMedium;
    this.textLegendTitle = textLegendTitle;
    this.textLegendVeryHigh = textLegendVeryHigh;
    this.textLegendVeryLow = textLegendVeryLow;
    this.textRiskValue = textRiskValue;
    this.textSliderDescription = textSliderDescription;
    this.textTitle = textTitle;
  }

  /**
   * Returns the LinearLayout that was passed to bind, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout, checked only by the cast at the end after all fifteen lookups
   * succeed.
   */
  @NonNull
  public static ViewGtrRiskChartCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order; e.g. a card missing text_legend_medium reports that id, and the
    // six lookups after it never run.
    missingId: {
      id = R.id.container_values;
      LinearLayout containerValues = ViewBindings.findChildViewById(rootView, id);
      if (containerValues == null) {
        break missingId;
      }
      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }
      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }
      id = R.id.text_age_label;
      TextView textAgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAgeLabel == null) {
        break missingId;
      }
      id = R.id.text_age_value;
      TextView textAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (textAgeValue == null) {
        break missingId;
      }
      id = R.id.text_label_x_axis;
      TextView textLabelXAxis = ViewBindings.findChildViewById(rootView, id);
      if (textLabelXAxis == null) {
        break missingId;
      }
      id = R.id.text_label_y_axis;
      TextView textLabelYAxis = ViewBindings.findChildViewById(rootView, id);
      if (textLabelYAxis == null) {
        break missingId;
      }
      id = R.id.text_legend_high;
      TextView textLegendHigh = ViewBindings.findChildViewById(rootView, id);
      if (textLegendHigh == null) {
        break missingId;
      }
      id = R.id.text_legend_medium;
      TextView textLegendMedium = ViewBindings.findChildViewById(rootView, id);
      if (textLegendMedium == null) {
        break missingId;
      }
      id = R.id.text_legend_title;
      TextView textLegendTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLegendTitle == null) {
        break missingId;
      }
      id = R.id.text_legend_very_high;
      TextView textLegendVeryHigh = ViewBindings.findChildViewById(rootView, id);
      if (textLegendVeryHigh == null) {
        break missingId;
      }
      id = R.id.text_legend_very_low;
      TextView textLegendVeryLow = ViewBindings.findChildViewById(rootView, id);
      if (textLegendVeryLow == null) {
        break missingId;
      }
      id = R.id.text_risk_value;
      TextView textRiskValue = ViewBindings.findChildViewById(rootView, id);
      if (textRiskValue == null) {
        break missingId;
      }
      id = R.id.text_slider_description;
      TextView textSliderDescription = ViewBindings.findChildViewById(rootView, id);
      if (textSliderDescription == null) {
        break missingId;
      }
      // This id is textTitle in camelCase while the other ids here are snake_case, so the layout
      // must use that exact name.
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }
      // The locals are listed in the same order as the constructor's parameters; with twelve
      // TextViews in a row, that order is the only check that each lands in its own field.
      return new ViewGtrRiskChartCardBinding((LinearLayout) rootView, containerValues, lineChart, seekbar, textAgeLabel, textAgeValue, textLabelXAxis, textLabelYAxis, textLegendHigh, textLegendMedium, textLegendTitle, textLegendVeryHigh, textLegendVeryLow, textRiskValue, textSliderDescription, textTitle);
    }
    // getResourceName yields the full name of the failed id, which the NullPointerException
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
