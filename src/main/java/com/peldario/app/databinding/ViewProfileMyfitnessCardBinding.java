/*
 * Holds direct references to the MyFitness profile card and five of its child views, so callers
 * reach them without repeated ID lookups. Every field is final and set once by the constructor.
 * getRoot returns the card itself, typed as MyFitnessCard rather than a plain View.
 */
package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.profile.cards.MyFitnessCard;
import com.google.android.material.button.MaterialButton;

public final class ViewProfileMyfitnessCardBinding implements ViewBinding {
    public final CheckedTextView checkboxMyFitness;
    private final MyFitnessCard rootView;
    public final Button myfitnessCardSettingsButton;
    public final MaterialButton myfitnessCardUnlinkButton;
    public final LinearLayout successBanner;
    public final TextView text1TextView;

    /**
     * Arguments map to fields purely by position. MaterialButton is itself a Button, so the two
     * button slots could be swapped without a compile error.
     */
    public ViewProfileMyfitnessCardBinding(MyFitnessCard myFitnessCard, CheckedTextView checkedTextView, Button button, MaterialButton materialButton, LinearLayout linearLayout, TextView textView) {
        this.rootView = myFitnessCard;
        this.checkboxMyFitness = checkedTextView;
        this.myfitnessCardSettingsButton = button;
        this.myfitnessCardUnlinkButton = materialButton;
        this.successBanner = linearLayout;
        this.text1TextView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public MyFitnessCard getRoot() {
        return this.rootView;
    }
}
