package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.GenetoProgressBarView;

/**
 * Binding for the macro proportions card. Carbs, fats and proteins each pair a
 * GenetoProgressBarView fill with a TextView.
 */
public final class ViewMacroProportionsCard1Binding implements ViewBinding {
  @NonNull
  public final GenetoProgressBarView carbsBarFill;

  @NonNull
  public final TextView carbsText;

  @NonNull
  public final GenetoProgressBarView fatsBarFill;

  @NonNull
  public final TextView fatsText;

  @NonNull
  public final GenetoProgressBarView proteinsBarFill;

  @NonNull
  public final TextView proteinsText;

  /**
   * Arguments alternate bar then text for each macro. Swapping two GenetoProgressBarView arguments
   * compiles but binds one macro to another's bar.
   */
  public ViewMacroProportionsCard1Binding(@NonNull GenetoProgressBarView carbsBarFill,
      @NonNull TextView carbsText, @NonNull GenetoProgressBarView fatsBarFill,
      @NonNull TextView fatsText, @NonNull GenetoProgressBarView proteinsBarFill,
      @NonNull TextView proteinsText) {
    this.carbsBarFill = carbsBarFill;
    this.carbsText = carbsText;
    this.fatsBarFill = fatsBarFill;
    this.fatsText = fatsText;
    this.proteinsBarFill = proteinsBarFill;
    this.proteinsText = proteinsText;
  }

}
