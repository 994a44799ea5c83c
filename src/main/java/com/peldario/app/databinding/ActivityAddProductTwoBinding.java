package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Holds the nutrient-entry step: each value field is an AppCompatEditText paired with its TextView
 * label.
 */
public final class ActivityAddProductTwoBinding implements ViewBinding {
    public final AppCompatEditText carbohydrates;
    public final TextView carbohydratesLabel;
    public final ChipGroup chipCloud;
    public final AppCompatEditText energy;
    public final TextView energyLabel;
    public final AppCompatEditText fats;
    public final TextView fatsLabel;
    public final AppCompatEditText fattyAcids;
    /**
     * Unlike the other labels this is an AppCompatTextView, so the matching constructor argument
     * must be of that type.
     */
    public final AppCompatTextView fattyAcidsLabel;
    public final AppCompatEditText fibers;
    public final TextView fibersLabel;
    public final Button nextButton;
    public final TextView productLookupHeader;
    public final Toolbar productToolbar;
    public final AppCompatEditText proteins;
    public final TextView proteinsLabel;
    public final AppCompatEditText salt;
    public final TextView saltLabel;
    public final AppCompatEditText sugar;
    public final TextView sugarLabel;

    /**
     * The seven AppCompatEditText value fields share one type, so passing carbohydrates where fats
     * belongs compiles and binds the wrong input.
     */
    public ActivityAddProductTwoBinding(RelativeLayout rootView, AppCompatEditText carbohydrates, TextView carbohydratesLabel, ChipGroup chipCloud, AppCompatEditText energy, TextView energyLabel, AppCompatEditText fats, TextView fatsLabel, AppCompatEditText fattyAcids, AppCompatTextView fattyAcidsLabel, AppCompatEditText fibers, TextView fibersLabel, Button nextButton, TextView productLookupHeader, Toolbar productToolbar, AppCompatEditText proteins, TextView proteinsLabel, AppCompatEditText salt, TextView saltLabel, AppCompatEditText sugar, TextView sugarLabel) {
        this.carbohydrates = carbohydrates;
        this.carbohydratesLabel = carbohydratesLabel;
        this.chipCloud = chipCloud;
        this.energy = energy;
        this.energyLabel = energyLabel;
        this.fats = fats;
        this.fatsLabel = fatsLabel;
        this.fattyAcids = fattyAcids;
        this.fattyAcidsLabel = fattyAcidsLabel;
        this.fibers = fibers;
        this.fibersLabel = fibersLabel;
        this.nextButton = nextButton;
        this.productLookupHeader = productLookupHeader;
        this.productToolbar = productToolbar;
        this.proteins = proteins;
        this.proteinsLabel = proteinsLabel;
        this.salt = salt;
        this.saltLabel = saltLabel;
        this.sugar = sugar;
        this.sugarLabel = sugarLabel;
    }
}
