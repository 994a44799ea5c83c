/*
 * Binds a ConstraintLayout-rooted weight chart layout: a LineChartView, a TabLayout, two marker
 * dots, a call-to-action container with its button and another button. bind finds each id under
 * the given root, throws a NullPointerException naming the first missing one, and only then casts
 * the root and builds the binding. There is no inflate method, so callers inflate the layout
 * themselves.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.linechart.LineChartView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentWeightChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomThird;

  /**
   * button and callToActionButton are both Button; they are told apart only by their ids, button
   * and call_to_action_button.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayoutCompat callToAction;

  @NonNull
  public final Button callToActionButton;

  @NonNull
  public final LineChartView chart;

  /**
   * dotWeightChartTrend and dotWeightChartWeight are typed as plain View, so only View methods
   * such as background or visibility apply without a cast.
   */
  @NonNull
  public final View dotWeightChartTrend;

  @NonNull
  public final View dotWeightChartWeight;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Arguments are stored in parameter order; bind passes them in the same order, so a reorder must
   * change both.
   */
  public FragmentWeightChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomThird, @NonNull Button button,
      @NonNull LinearLayoutCompat callToAction, @NonNull Button callToActionButton,
      @NonNull LineChartView chart, @NonNull View dotWeightChartTrend,
      @NonNull View dotWeightChartWeight, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bottomThird = bottomThird;
    this.button = button;
    this.callToAction = callToAction;
    this.callToActionButton = callToActionButton;
    this.chart = chart;
    this.dotWeightChartTrend = dotWeightChartTrend;
    this.dotWeightChartWeight = dotWeightChartWeight;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeightChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_third;
      LinearLayout bottomThird = ViewBindings.findChildViewById(rootView, id);
      if (bottomThird == null) {
        break missingId;
      }
      // The plain id button is looked up like any other; a rename in the layout must be kept in
      // step with this line.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.call_to_action;
      LinearLayoutCompat callToAction = ViewBindings.findChildViewById(rootView, id);
      if (callToAction == null) {
        break missingId;
      }
      id = R.id.call_to_action_button;
      Button callToActionButton = ViewBindings.findChildViewById(rootView, id);
      if (callToActionButton == null) {
        break missingId;
      }
      id = R.id.chart;
      // Assigned into a LineChartView local, so a view of another class under chart throws
      // ClassCastException rather than the missing-id exception.
      LineChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }
      id = R.id.dot_weight_chart_trend;
      View dotWeightChartTrend = ViewBindings.findChildViewById(rootView, id);
      if (dotWeightChartTrend == null) {
        break missingId;
      }
      id = R.id.dot_weight_chart_weight;
      View dotWeightChartWeight = ViewBindings.findChildViewById(rootView, id);
      if (dotWeightChartWeight == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // A root other than a ConstraintLayout throws ClassCastException here, after all eight
      // lookups have passed.
      return new FragmentWeightChartBinding((ConstraintLayout) rootView, bottomThird, button, callToAction, callToActionButton, chart, dotWeightChartTrend, dotWeightChartWeight, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
