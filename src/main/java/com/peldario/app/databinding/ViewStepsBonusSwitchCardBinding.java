package com.peldario.app.databinding;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.profile.cards.StepsBonusSwitchCard;

/**
 * Binding for a StepsBonusSwitchCard whose single exposed child is a SwitchCompat.
 */
public final class ViewStepsBonusSwitchCardBinding implements ViewBinding {
    private final StepsBonusSwitchCard rootView;
    public final SwitchCompat stepsBonusSwitch;

    public ViewStepsBonusSwitchCardBinding(StepsBonusSwitchCard stepsBonusSwitchCard, SwitchCompat switchCompat) {
        this.rootView = stepsBonusSwitchCard;
        this.stepsBonusSwitch = switchCompat;
    }

    /**
     * Returns the card with its own type, so its methods need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public StepsBonusSwitchCard getRoot() {
        return this.rootView;
    }
}
