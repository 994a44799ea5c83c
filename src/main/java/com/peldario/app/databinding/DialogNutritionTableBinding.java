package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one value TextView per nutrient, plus the title, the subtitle and the saturated-fat
 * contribution text. The root is private.
 */
public final class DialogNutritionTableBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView textCarbsValue;

  @NonNull
  public final TextView textEnergyValue;

  @NonNull
  public final TextView textFatsValue;

  @NonNull
  public final TextView textFibersValue;

  @NonNull
  public final TextView textMonoValue;

  @NonNull
  public final TextView textPolyValue;

  @NonNull
  public final TextView textProteinsValue;

  @NonNull
  public final TextView textSaltValue;

  /**
   * textSatContribution is a different view from textSaturatedValue. They sit next to each other
   * in the constructor with the same type.
   */
  @NonNull
  public final TextView textSatContribution;

  @NonNull
  public final TextView textSaturatedValue;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textSugarsValue;

  @NonNull
  public final TextView textTitle;

  /**
   * Thirteen TextViews follow the root in alphabetical field order, from carbs through title. The
   * compiler cannot catch a swap between any two of them.
   */
  public DialogNutritionTableBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView textCarbsValue, @NonNull TextView textEnergyValue,
      @NonNull TextView textFatsValue, @NonNull TextView textFibersValue,
      @NonNull TextView textMonoValue, @NonNull TextView textPolyValue,
      @NonNull TextView textProteinsValue, @NonNull TextView textSaltValue,
      @NonNull TextView textSatContribution, @NonNull TextView textSaturatedValue,
      @NonNull TextView textSubtitle, @NonNull TextView textSugarsValue,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textCarbsValue = textCarbsValue;
    this.textEnergyValue = textEnergyValue;
    this.textFatsValue = textFatsValue;
    this.textFibersValue = textFibersValue;
    this.textMonoValue = textMonoValue;
    this.textPolyValue = textPolyValue;
    this.textProteinsValue = textProteinsValue;
    this.textSaltValue = textSaltValue;
    this.textSatContribution = textSatContribution;
    this.textSaturatedValue = textSaturatedValue;
    this.textSubtitle = textSubtitle;
    this.textSugarsValue = textSugarsValue;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
