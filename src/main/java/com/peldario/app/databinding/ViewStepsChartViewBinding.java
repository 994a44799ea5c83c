/*
 * Holds the steps chart view together with its edit button, two icons, a sync text, a result text
 * and a nested StepsProgressView. Each reference is exactly what the constructor receives. getRoot
 * returns the chart typed as StepsChartView.
 */
package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.chart.steps.ui.StepsChartView;
import com.peldario.app.presentation.chart.steps.ui.StepsProgressView;
import com.google.android.material.button.MaterialButton;

public final class ViewStepsChartViewBinding implements ViewBinding {
    public final MaterialButton buttonEdit;
    public final ImageView iconGoogleFit;
    public final ImageView lastSyncIcon;
    public final TextView lastSyncText;
    public final TextView resultText;
    private final StepsChartView rootView;
    public final StepsProgressView viewStepsProgress;

    /**
     * The ImageView and TextView parameters are positional. The first ImageView becomes
     * iconGoogleFit and the second lastSyncIcon; the first TextView becomes lastSyncText and the
     * second resultText.
     */
    public ViewStepsChartViewBinding(StepsChartView stepsChartView, MaterialButton materialButton, ImageView googleFitIcon, ImageView syncIcon, TextView syncText, TextView result, StepsProgressView stepsProgressView) {
        this.rootView = stepsChartView;
        this.buttonEdit = materialButton;
        this.iconGoogleFit = googleFitIcon;
        this.lastSyncIcon = syncIcon;
        this.lastSyncText = syncText;
        this.resultText = result;
        this.viewStepsProgress = stepsProgressView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public StepsChartView getRoot() {
        return this.rootView;
    }
}
