package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.wizard.ui.WizardWarningView;

/**
 * Binding for WizardWarningView, exposing its single warning text view.
 */
public final class ViewWizardWarningBinding implements ViewBinding {
    private final WizardWarningView rootView;
    public final TextView textWarning;

    public ViewWizardWarningBinding(WizardWarningView wizardWarningView, TextView textView) {
        this.rootView = wizardWarningView;
        this.textWarning = textView;
    }

    /**
     * The root keeps its WizardWarningView type, so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public WizardWarningView getRoot() {
        return this.rootView;
    }
}
