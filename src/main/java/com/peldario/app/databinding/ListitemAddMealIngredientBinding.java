package com.peldario.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.meal.add.ui.AddMealListItemView;

/**
 * Holds one ingredient row of the add meal list. It contains a container for the ingredient
 * itself, a container for instructions, a start-margin container, a divider and an
 * AddMealListItemView.
 */
public final class ListitemAddMealIngredientBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerAddMealIngredient;

  @NonNull
  public final ConstraintLayout containerInstructions;

  @NonNull
  public final LinearLayout containerStartMargins;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView textAddMealIngredient;

  @NonNull
  public final TextView textInstructionsContent;

  @NonNull
  public final AddMealListItemView viewAddMealListItem;

  public ListitemAddMealIngredientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerAddMealIngredient,
      @NonNull ConstraintLayout containerInstructions,
      @NonNull LinearLayout containerStartMargins, @NonNull View divider,
      @NonNull TextView iconAddMealIngredient, @NonNull TextView textAddMealIngredient,
      @NonNull AddMealListItemView textInstructionsContent) {
    this.rootView = rootView;
    this.containerAddMealIngredient = containerAddMealIngredient;
    this.containerInstructions = containerInstructions;
    this.containerStartMargins = containerStartMargins;
    this.divider = divider;
    this.textAddMealIngredient = iconAddMealIngredient;
    this.textInstructionsContent = textAddMealIngredient;
    this.viewAddMealListItem = textInstructionsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
