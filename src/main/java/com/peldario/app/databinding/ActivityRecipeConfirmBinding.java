/*
 * Inflates activity_recipe_confirm and binds its RelativeLayout root to thirteen descendants: two
 * Buttons, a FoodCardView, four LinearLayout containers, five TextViews and a Toolbar. bind looks
 * the ids up in field order and returns a binding only when all thirteen are found. Otherwise it
 * throws a NullPointerException with the resource name of the first missing id. The binding keeps
 * references only and changes none of the views.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.foodcard.FoodCardView;

/**
 * Shares ids such as food_details_card, ingredients_container and instructions_text with
 * ActivityRecipeDetailsBinding. Each bind searches only the tree it is given, so the same int id
 * resolves to different views in each.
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
   * Five TextView and four LinearLayout parameters make the order easy to mix up. bind supplies
   * them in exactly this sequence, and a mismatch would compile but point fields at the wrong
   * views.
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false at the inflater, so parent only contributes layout params; addView
   * attaches on request and requires a parent when attachToParent is true.
   */
  @NonNull
  public static ActivityRecipeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recipe_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeConfirmBinding bind(@NonNull View rootView) {
    // id is set before each lookup. Because a break skips the rest, only the first missing view is
    // reported even if several are absent.
    int id;
    missingId: {
      id = R.id.add_ingredient_button;
      Button addIngredientButton = ViewBindings.findChildViewById(rootView, id);
      if (addIngredientButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.food_details_card;
      // The inferred cast requires the view under food_details_card to be a FoodCardView; any
      // other class throws ClassCastException.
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

      // The salt summary card, footer, rows and title are four separate lookups, each required on
      // its own; a tree that has the card but lacks one of the others still fails.
      id = R.id.salt_summary_card;
      LinearLayout saltSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (saltSummaryCard == null) {
        break missingId;
      }

      id = R.id.salt_summary_footer;
      TextView saltSummaryFooter = ViewBindings.findChildViewById(rootView, id);
      if (saltSummaryFooter == null) {
        break missingId;
      }

      id = R.id.salt_summary_rows;
      LinearLayout saltSummaryRows = ViewBindings.findChildViewById(rootView, id);
      if (saltSummaryRows == null) {
        break missingId;
      }

      id = R.id.salt_summary_title;
      TextView saltSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (saltSummaryTitle == null) {
        break missingId;
      }

      id = R.id.serving_text;
      TextView servingText = ViewBindings.findChildViewById(rootView, id);
      if (servingText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yield_text;
      TextView yieldText = ViewBindings.findChildViewById(rootView, id);
      if (yieldText == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout is checked only after all thirteen children are found.
      return new ActivityRecipeConfirmBinding((RelativeLayout) rootView, addIngredientButton, doneButton, foodDetailsCard, ingredientsContainer, instructionsContainer, instructionsText, saltSummaryCard, saltSummaryFooter, saltSummaryRows, saltSummaryTitle, servingText, toolbar, yieldText);
    }
    // With serving_text missing and everything before it present, ten lookups pass and the
    // eleventh breaks, so the message ends in id/serving_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
