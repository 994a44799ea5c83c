package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.week.StepsBonusWeekCardView;

/**
 * Binding for StepsBonusWeekCardView: a container for week bars plus two total text views, one for
 * days and one for kcal.
 */
public final class ViewStepsBonusWeekCardBinding implements ViewBinding {
    private final StepsBonusWeekCardView rootView;
    public final LinearLayout weekBarsContainer;
    public final TextView weekTotalDays;
    public final TextView weekTotalKcal;

    /**
     * The first TextView becomes weekTotalDays and the second weekTotalKcal. Both share a type, so
     * swapping them still compiles.
     */
    public ViewStepsBonusWeekCardBinding(StepsBonusWeekCardView stepsBonusWeekCardView, LinearLayout linearLayout, TextView totalDaysText, TextView totalKcalText) {
        this.rootView = stepsBonusWeekCardView;
        this.weekBarsContainer = linearLayout;
        this.weekTotalDays = totalDaysText;
        this.weekTotalKcal = totalKcalText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public StepsBonusWeekCardView getRoot() {
        return this.rootView;
    }
}
