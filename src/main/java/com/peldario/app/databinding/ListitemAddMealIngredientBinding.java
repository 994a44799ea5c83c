/*
 * Binds the listitem_add_meal_ingredient layout under a ConstraintLayout root: two
 * ConstraintLayouts, a LinearLayout, a divider View, two TextViews and an AddMealListItemView.
 * inflate builds the tree and bind finds the seven children by id. The constructor stores them by
 * position, so which view lands in which field depends on argument order, not on local or
 * parameter names.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.meal.add.ui.AddMealListItemView;

/**
 * Fields are final and set once.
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

  /**
   * Stores by position: the sixth argument becomes textAddMealIngredient, the seventh
   * textInstructionsContent and the eighth viewAddMealListItem, whatever the parameters are
   * called.
   */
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

  @NonNull
  public static ListitemAddMealIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root's layout_ attributes from the layout file are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAddMealIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_add_meal_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves seven ids in a fixed order; the first null ends the labelled block and is named in
   * the message, and a root that is not a ConstraintLayout fails the final cast.
   */
  @NonNull
  public static ListitemAddMealIngredientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_add_meal_ingredient;
      ConstraintLayout containerAddMealIngredient = ViewBindings.findChildViewById(rootView, id);
      if (containerAddMealIngredient == null) {
        break missingId;
      }

      id = R.id.container_instructions;
      ConstraintLayout containerInstructions = ViewBindings.findChildViewById(rootView, id);
      if (containerInstructions == null) {
        break missingId;
      }

      id = R.id.container_start_margins;
      LinearLayout containerStartMargins = ViewBindings.findChildViewById(rootView, id);
      if (containerStartMargins == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The next three lookups read ids text_add_meal_ingredient, text_instructions_content and
      // view_add_meal_list_item; passed by position, they end up in fields textAddMealIngredient,
      // textInstructionsContent and viewAddMealListItem respectively.
      id = R.id.text_add_meal_ingredient;
      TextView iconAddMealIngredient = ViewBindings.findChildViewById(rootView, id);
      if (iconAddMealIngredient == null) {
        break missingId;
      }

      id = R.id.text_instructions_content;
      TextView textAddMealIngredient = ViewBindings.findChildViewById(rootView, id);
      if (textAddMealIngredient == null) {
        break missingId;
      }

      id = R.id.view_add_meal_list_item;
      AddMealListItemView textInstructionsContent = ViewBindings.findChildViewById(rootView, id);
      if (textInstructionsContent == null) {
        break missingId;
      }

      // Argument order here must match the constructor's, since it assigns by position.
      return new ListitemAddMealIngredientBinding((ConstraintLayout) rootView, containerAddMealIngredient, containerInstructions, containerStartMargins, divider, iconAddMealIngredient, textAddMealIngredient, textInstructionsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
