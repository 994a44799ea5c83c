/*
 * Keeps references to the toolbar steps widget and its current and target step count texts.
 * getRoot returns the widget typed as StepsWidget.
 */
package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.maintoolbar.StepsWidget;

public final class ViewStepsWidgetBinding implements ViewBinding {
    private final StepsWidget rootView;
    public final TextView stepCountTextView;
    public final TextView targetStepCountTextView;

    /**
     * Both parameters are TextViews, so only their order decides which one holds the current count
     * and which one holds the target.
     */
    public ViewStepsWidgetBinding(StepsWidget stepsWidget, TextView stepCountText, TextView targetStepCountText) {
        this.rootView = stepsWidget;
        this.stepCountTextView = stepCountText;
        this.targetStepCountTextView = targetStepCountText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public StepsWidget getRoot() {
        return this.rootView;
    }
}
