package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.foodcard.FoodCardView;

/**
 * Fields are final and set once in the constructor, so each keeps pointing at the view it was
 * built with.
 */
public final class ActivityRecipeConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addIngredientButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final FoodCardView foodDetailsCard;

  @NonNull
  public final LinearLayout ingredientsContainer;

  @NonNull
  public final LinearLayout instructionsContainer;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final LinearLayout saltSummaryCard;

  @NonNull
  public final TextView saltSummaryFooter;

  @NonNull
  public final LinearLayout saltSummaryRows;

  @NonNull
  public final TextView saltSummaryTitle;

  @NonNull
  public final TextView servingText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView yieldText;

  /**
   * Parameters after rootView are alphabetical. Five TextViews, four LinearLayouts and two Buttons
   * share types, so swapping two of a kind compiles but binds the wrong view.
   */
  public ActivityRecipeConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button addIngredientButton, @NonNull Button doneButton,
      @NonNull FoodCardView foodDetailsCard, @NonNull LinearLayout ingredientsContainer,
      @NonNull LinearLayout instructionsContainer, @NonNull TextView instructionsText,
      @NonNull LinearLayout saltSummaryCard, @NonNull TextView saltSummaryFooter,
      @NonNull LinearLayout saltSummaryRows, @NonNull TextView saltSummaryTitle,
      @NonNull TextView servingText, @NonNull Toolbar toolbar, @NonNull TextView yieldText) {
    this.rootView = rootView;
    this.addIngredientButton = addIngredientButton;
    this.doneButton = doneButton;
    this.foodDetailsCard = foodDetailsCard;
    this.ingredientsContainer = ingredientsContainer;
    this.instructionsContainer = instructionsContainer;
    this.instructionsText = instructionsText;
    this.saltSummaryCard = saltSummaryCard;
    this.saltSummaryFooter = saltSummaryFooter;
    this.saltSummaryRows = saltSummaryRows;
    this.saltSummaryTitle = saltSummaryTitle;
    this.servingText = servingText;
    this.toolbar = toolbar;
    this.yieldText = yieldText;
  }

  /**
   * Returns the RelativeLayout given as rootView, typed narrower than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
