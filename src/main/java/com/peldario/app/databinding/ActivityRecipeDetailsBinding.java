/*
 * Inflates activity_recipe_details and binds its LinearLayout root to eleven views: a
 * MaterialButton, a FoodCardView, three LinearLayouts, an ImageView, four TextViews and a Toolbar.
 * bind resolves the ids in field order and either returns a complete binding or throws a
 * NullPointerException that names the first id not found. The fields are final, so a binding
 * always refers to the one tree it was built from.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.foodcard.FoodCardView;
import com.google.android.material.button.MaterialButton;

/**
 * Ids such as food_details_card, ingredients_container, instructions_container, instructions_text
 * and toolbar also appear in other bindings. Lookups stay within the tree passed to bind, so they
 * never pick up views from another screen.
 */
public final class ActivityRecipeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonStartCooking;

  @NonNull
  public final FoodCardView foodDetailsCard;

  @NonNull
  public final LinearLayout ingredientsContainer;

  @NonNull
  public final LinearLayout instructionsContainer;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final TextView mealDetailsTotalIngredientWeightText;

  @NonNull
  public final ImageView ownerStatusIcon;

  @NonNull
  public final LinearLayout ownerStatusRow;

  @NonNull
  public final TextView ownerStatusSubtitle;

  @NonNull
  public final TextView ownerStatusTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Four TextView and three LinearLayout parameters appear in this order. bind passes its locals
   * in the same order, and any swap would compile while pointing fields at the wrong views.
   */
  public ActivityRecipeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonStartCooking, @NonNull FoodCardView foodDetailsCard,
      @NonNull LinearLayout ingredientsContainer, @NonNull LinearLayout instructionsContainer,
      @NonNull TextView instructionsText,
      @NonNull TextView mealDetailsTotalIngredientWeightText, @NonNull ImageView ownerStatusIcon,
      @NonNull LinearLayout ownerStatusRow, @NonNull TextView ownerStatusSubtitle,
      @NonNull TextView ownerStatusTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonStartCooking = buttonStartCooking;
    this.foodDetailsCard = foodDetailsCard;
    this.ingredientsContainer = ingredientsContainer;
    this.instructionsContainer = instructionsContainer;
    this.instructionsText = instructionsText;
    this.mealDetailsTotalIngredientWeightText = mealDetailsTotalIngredientWeightText;
    this.ownerStatusIcon = ownerStatusIcon;
    this.ownerStatusRow = ownerStatusRow;
    this.ownerStatusSubtitle = ownerStatusSubtitle;
    this.ownerStatusTitle = ownerStatusTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, parent only contributes layout params; the explicit addView attaches
   * on request and needs a non-null parent.
   */
  @NonNull
  public static ActivityRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recipe_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeDetailsBinding bind(@NonNull View rootView) {
    // id holds the lookup currently being made, so the code after the block can report which one
    // failed.
    int id;
    missingId: {
      id = R.id.button_start_cooking;
      MaterialButton buttonStartCooking = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartCooking == null) {
        break missingId;
      }

      id = R.id.food_details_card;
      // The inferred cast requires the view under food_details_card to be a FoodCardView; any
      // other class throws ClassCastException instead of breaking.
      FoodCardView foodDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (foodDetailsCard == null) {
        break missingId;
      }

      id = R.id.ingredients_container;
      LinearLayout ingredientsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsContainer == null) {
        break missingId;
      }

      id = R.id.instructions_container;
      LinearLayout instructionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructionsContainer == null) {
        break missingId;
      }

      id = R.id.instructions_text;
      TextView instructionsText = ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.meal_details_total_ingredient_weight_text;
      TextView mealDetailsTotalIngredientWeightText = ViewBindings.findChildViewById(rootView, id);
      if (mealDetailsTotalIngredientWeightText == null) {
        break missingId;
      }

      // The owner status icon, row, subtitle and title are each required on their own; missing any
      // single one stops bind with its id.
      id = R.id.owner_status_icon;
      ImageView ownerStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ownerStatusIcon == null) {
        break missingId;
      }

      id = R.id.owner_status_row;
      LinearLayout ownerStatusRow = ViewBindings.findChildViewById(rootView, id);
      if (ownerStatusRow == null) {
        break missingId;
      }

      id = R.id.owner_status_subtitle;
      TextView ownerStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.owner_status_title;
      TextView ownerStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerStatusTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast of the root is checked only after all eleven lookups.
      return new ActivityRecipeDetailsBinding((LinearLayout) rootView, buttonStartCooking, foodDetailsCard, ingredientsContainer, instructionsContainer, instructionsText, mealDetailsTotalIngredientWeightText, ownerStatusIcon, ownerStatusRow, ownerStatusSubtitle, ownerStatusTitle, toolbar);
    }
    // A tree missing meal_details_total_ingredient_weight_text passes five lookups and breaks at
    // the sixth, so the message ends in id/meal_details_total_ingredient_weight_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
