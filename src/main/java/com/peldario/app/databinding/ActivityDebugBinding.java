package com.peldario.app.databinding;

import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the debug screen's views; the NestedScrollView root is kept as a field alongside them.
 */
public final class ActivityDebugBinding implements ViewBinding {
    public final TextInputEditText actionEditText;
    public final AppCompatButton askForAppReviewButton;
    public final TextInputEditText bodyEditText;
    public final MaterialButton buttonShareFirebaseId;
    public final TextInputEditText closeTextEditText;
    public final RadioGroup experimentMealPlanOnboardingGroup;
    public final AppCompatButton experimentShowTooltipsAgainButton;
    public final SwitchCompat experimentTooltipsEnabled;
    public final AppCompatButton resetAskForAppReviewButton;
    public final AppCompatButton sendInAppMessageButton;
    public final TextView textFirebaseId;
    public final TextInputEditText titleEditText;
    public final Toolbar toolbar;
    /**
     * These four TextInputEditText fields are consecutive constructor arguments, so a swap among
     * them goes unnoticed by the compiler.
     */
    public final TextInputEditText urlEditText;
    public final TextInputEditText urlTextEditText;
    public final TextInputEditText viewCodeEditText;
    public final TextInputEditText viewDataEditText;
    public final NestedScrollView rootView;

    /**
     * Seven TextInputEditText and four AppCompatButton arguments are interleaved here, so their
     * order must match exactly or inputs are bound to the wrong fields.
     */
    public ActivityDebugBinding(NestedScrollView rootView, TextInputEditText actionEditText, AppCompatButton askForAppReviewButton, TextInputEditText bodyEditText, MaterialButton buttonShareFirebaseId, TextInputEditText closeTextEditText, RadioGroup experimentMealPlanOnboardingGroup, AppCompatButton experimentShowTooltipsAgainButton, SwitchCompat experimentTooltipsEnabled, AppCompatButton resetAskForAppReviewButton, AppCompatButton sendInAppMessageButton, TextView textFirebaseId, TextInputEditText titleEditText, Toolbar toolbar, TextInputEditText urlEditText, TextInputEditText urlTextEditText, TextInputEditText viewCodeEditText, TextInputEditText viewDataEditText) {
        this.rootView = rootView;
        this.actionEditText = actionEditText;
        this.askForAppReviewButton = askForAppReviewButton;
        this.bodyEditText = bodyEditText;
        this.buttonShareFirebaseId = buttonShareFirebaseId;
        this.closeTextEditText = closeTextEditText;
        this.experimentMealPlanOnboardingGroup = experimentMealPlanOnboardingGroup;
        this.experimentShowTooltipsAgainButton = experimentShowTooltipsAgainButton;
        this.experimentTooltipsEnabled = experimentTooltipsEnabled;
        this.resetAskForAppReviewButton = resetAskForAppReviewButton;
        this.sendInAppMessageButton = sendInAppMessageButton;
        this.textFirebaseId = textFirebaseId;
        this.titleEditText = titleEditText;
        this.toolbar = toolbar;
        this.urlEditText = urlEditText;
        this.urlTextEditText = urlTextEditText;
        this.viewCodeEditText = viewCodeEditText;
        this.viewDataEditText = viewDataEditText;
    }
}
