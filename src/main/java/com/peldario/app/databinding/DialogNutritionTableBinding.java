/*
 * Binds the dialog_nutrition_table layout, whose NestedScrollView root contains thirteen required
 * text views. Ten of them have names ending in Value, and the other three are textSatContribution,
 * textSubtitle and textTitle. inflate produces the tree and forwards it to bind, which checks the
 * thirteen ids one by one in alphabetical field order. Only when all are present does it cast the
 * root and call the constructor. The first missing id ends the lookup and is reported by name in a
 * NullPointerException.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class DialogNutritionTableBinding implements ViewBinding {
  /**
   * Private, so callers reach the NestedScrollView only through getRoot.
   */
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
   * Sits between textSaltValue and textSaturatedValue in the constructor, because arguments follow
   * alphabetical field order. Swapping two TextView arguments compiles but binds the wrong views.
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

  @NonNull
  public static DialogNutritionTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNutritionTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_nutrition_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNutritionTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_carbs_value;
      TextView textCarbsValue = ViewBindings.findChildViewById(rootView, id);
      if (textCarbsValue == null) {
        break missingId;
      }

      id = R.id.text_energy_value;
      TextView textEnergyValue = ViewBindings.findChildViewById(rootView, id);
      if (textEnergyValue == null) {
        break missingId;
      }

      id = R.id.text_fats_value;
      TextView textFatsValue = ViewBindings.findChildViewById(rootView, id);
      if (textFatsValue == null) {
        break missingId;
      }

      id = R.id.text_fibers_value;
      TextView textFibersValue = ViewBindings.findChildViewById(rootView, id);
      if (textFibersValue == null) {
        break missingId;
      }

      id = R.id.text_mono_value;
      TextView textMonoValue = ViewBindings.findChildViewById(rootView, id);
      if (textMonoValue == null) {
        break missingId;
      }

      id = R.id.text_poly_value;
      TextView textPolyValue = ViewBindings.findChildViewById(rootView, id);
      if (textPolyValue == null) {
        break missingId;
      }

      id = R.id.text_proteins_value;
      TextView textProteinsValue = ViewBindings.findChildViewById(rootView, id);
      if (textProteinsValue == null) {
        break missingId;
      }

      id = R.id.text_salt_value;
      TextView textSaltValue = ViewBindings.findChildViewById(rootView, id);
      if (textSaltValue == null) {
        break missingId;
      }

      id = R.id.text_sat_contribution;
      TextView textSatContribution = ViewBindings.findChildViewById(rootView, id);
      if (textSatContribution == null) {
        break missingId;
      }

      id = R.id.text_saturated_value;
      TextView textSaturatedValue = ViewBindings.findChildViewById(rootView, id);
      if (textSaturatedValue == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_sugars_value;
      TextView textSugarsValue = ViewBindings.findChildViewById(rootView, id);
      if (textSugarsValue == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All thirteen views exist at this point. The NestedScrollView cast throws
      // ClassCastException if the layout's root has a different type.
      return new DialogNutritionTableBinding((NestedScrollView) rootView, textCarbsValue, textEnergyValue, textFatsValue, textFibersValue, textMonoValue, textPolyValue, textProteinsValue, textSaltValue, textSatContribution, textSaturatedValue, textSubtitle, textSugarsValue, textTitle);
    }
    // Throws Resources.NotFoundException instead if id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
