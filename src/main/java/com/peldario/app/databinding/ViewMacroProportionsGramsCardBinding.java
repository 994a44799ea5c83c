package com.peldario.app.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.GenetoProgressBarView;

/**
 * For each macro, this binding holds a grams EditText, a GenetoProgressBarView fill and a
 * derived-percent TextView. Two energy TextViews sit alongside them.
 */
public final class ViewMacroProportionsGramsCardBinding implements ViewBinding {
  /**
   * rootView is public here as well as returned by getRoot(), so callers can reach the
   * LinearLayout either way.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView calculatedEnergyFromGramsText;

  @NonNull
  public final GenetoProgressBarView carbsGramsBarFill;

  @NonNull
  public final TextView carbsGramsDerivedPercentText;

  @NonNull
  public final EditText carbsGramsInput;

  @NonNull
  public final TextView currentTargetEnergyText;

  @NonNull
  public final GenetoProgressBarView fatsGramsBarFill;

  @NonNull
  public final TextView fatsGramsDerivedPercentText;

  @NonNull
  public final EditText fatsGramsInput;

  @NonNull
  public final GenetoProgressBarView proteinsGramsBarFill;

  @NonNull
  public final TextView proteinsGramsDerivedPercentText;

  @NonNull
  public final EditText proteinsGramsInput;

  /**
   * Arguments follow the field order, which is alphabetical after rootView. Swapping two
   * same-typed arguments, such as two EditTexts or two bar fills, still compiles.
   */
  public ViewMacroProportionsGramsCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calculatedEnergyFromGramsText,
      @NonNull GenetoProgressBarView carbsGramsBarFill,
      @NonNull TextView carbsGramsDerivedPercentText, @NonNull EditText carbsGramsInput,
      @NonNull TextView currentTargetEnergyText, @NonNull GenetoProgressBarView fatsGramsBarFill,
      @NonNull TextView fatsGramsDerivedPercentText, @NonNull EditText fatsGramsInput,
      @NonNull GenetoProgressBarView proteinsGramsBarFill,
      @NonNull TextView proteinsGramsDerivedPercentText, @NonNull EditText proteinsGramsInput) {
    this.rootView = rootView;
    this.calculatedEnergyFromGramsText = calculatedEnergyFromGramsText;
    this.carbsGramsBarFill = carbsGramsBarFill;
    this.carbsGramsDerivedPercentText = carbsGramsDerivedPercentText;
    this.carbsGramsInput = carbsGramsInput;
    this.currentTargetEnergyText = currentTargetEnergyText;
    this.fatsGramsBarFill = fatsGramsBarFill;
    this.fatsGramsDerivedPercentText = fatsGramsDerivedPercentText;
    this.fatsGramsInput = fatsGramsInput;
    this.proteinsGramsBarFill = proteinsGramsBarFill;
    this.proteinsGramsDerivedPercentText = proteinsGramsDerivedPercentText;
    this.proteinsGramsInput = proteinsGramsInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
