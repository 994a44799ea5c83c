/*
 * Gives the steps bonus profile card typed access to its single SwitchCompat. bind looks the
 * switch up under the card and throws if it is absent. Otherwise it returns a holder whose getRoot
 * yields the card as a StepsBonusSwitchCard.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.profile.cards.StepsBonusSwitchCard;

public final class ViewStepsBonusSwitchCardBinding implements ViewBinding {
    private final StepsBonusSwitchCard rootView;
    public final SwitchCompat stepsBonusSwitch;

    public ViewStepsBonusSwitchCardBinding(StepsBonusSwitchCard stepsBonusSwitchCard, SwitchCompat switchCompat) {
        this.rootView = stepsBonusSwitchCard;
        this.stepsBonusSwitch = switchCompat;
    }

    @Override // androidx.viewbinding.ViewBinding
    public StepsBonusSwitchCard getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewStepsBonusSwitchCardBinding bind(@NonNull View rootView) {
        int id = R.id.stepsBonusSwitch;
        // A null here means the view tree has no view with this ID. The message then carries the
        // ID's resource name instead of the raw integer.
        SwitchCompat stepsBonusSwitch = ViewBindings.findChildViewById(rootView, id);
        if (stepsBonusSwitch == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes bind was called with the card itself, not with some inner view of it.
        return new ViewStepsBonusSwitchCardBinding((StepsBonusSwitchCard) rootView, stepsBonusSwitch);
    }
}
