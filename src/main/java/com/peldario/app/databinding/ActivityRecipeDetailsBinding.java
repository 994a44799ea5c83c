package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.foodcard.FoodCardView;
import com.google.android.material.button.MaterialButton;

/**
 * Fields are final and set once in the constructor.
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
   * rootView, ingredientsContainer, instructionsContainer and ownerStatusRow are all
   * LinearLayouts, and four parameters are TextViews. A swap within either group compiles but
   * binds the wrong view. The order after rootView is alphabetical.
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

  /**
   * Returns the root LinearLayout, not one of the container LinearLayouts of the same type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
