package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.foodamount.ui.FoodAmountMacroView;

/**
 * Binding for FoodAmountMacroView. Amount, unit and label are separate TextViews, so the number
 * and its unit are set independently.
 */
public final class ViewFoodAmountMacroBinding implements ViewBinding {
  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textUnit;

  public ViewFoodAmountMacroBinding(@NonNull FoodAmountMacroView rootView,
      @NonNull TextView textAmount, @NonNull TextView textLabel, @NonNull TextView textUnit) {
    this.textAmount = textAmount;
    this.textLabel = textLabel;
    this.textUnit = textUnit;
  }

}
