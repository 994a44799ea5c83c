/*
 * Holds the toolbar weight widget and its four TextViews for period, rate arrow, rate and weight.
 * getRoot returns the widget typed as WeightWidget.
 */
package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.maintoolbar.WeightWidget;

public final class ViewWeightWidgetBinding implements ViewBinding {
    public final TextView periodText;
    public final TextView rateArrow;
    public final TextView rateText;
    private final WeightWidget rootView;
    public final TextView weightText;

    /**
     * All four views share the TextView type, so the position of each argument alone decides
     * whether it becomes the period, arrow, rate or weight text.
     */
    public ViewWeightWidgetBinding(WeightWidget weightWidget, TextView period, TextView arrow, TextView rate, TextView weight) {
        this.rootView = weightWidget;
        this.periodText = period;
        this.rateArrow = arrow;
        this.rateText = rate;
        this.weightText = weight;
    }

    @Override // androidx.viewbinding.ViewBinding
    public WeightWidget getRoot() {
        return this.rootView;
    }
}
