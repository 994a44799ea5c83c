/*
 * Pairs a StepsProgressView with its progress bar and step count text, so both can be updated
 * without looking them up. getRoot returns the progress view itself.
 */
package com.peldario.app.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.chart.steps.ui.StepsProgressView;

public final class ViewStepsProgressBinding implements ViewBinding {
    public final ProgressBar progressBar;
    private final StepsProgressView rootView;
    public final TextView stepCountValue;

    /**
     * References are stored as passed in; nothing here checks them for null.
     */
    public ViewStepsProgressBinding(StepsProgressView stepsProgressView, ProgressBar progressBar, TextView textView) {
        this.rootView = stepsProgressView;
        this.progressBar = progressBar;
        this.stepCountValue = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public StepsProgressView getRoot() {
        return this.rootView;
    }
}
