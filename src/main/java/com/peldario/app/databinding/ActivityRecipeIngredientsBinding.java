/*
 * Inflates activity_recipe_ingredients and binds its ConstraintLayout root to seventeen
 * descendants: two MaterialButtons, two EditText inputs, a RecyclerView, three LinearLayouts,
 * eight TextViews and a Toolbar. bind resolves each id in field order and either builds the
 * binding or throws a NullPointerException naming the first absent id, so every field of a
 * returned binding is non-null. The object is a fixed holder of references with no other state.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Every field has a matching constructor parameter and a lookup in bind. Adding a view means
 * adding both at the same position, or the constructor call in bind stops compiling or mixes up
 * views.
 */
public final class ActivityRecipeIngredientsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView copyBadge;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout finalWeightColumn;

  @NonNull
  public final TextView finalWeightLockBadge;

  @NonNull
  public final EditText finalWeightText;

  @NonNull
  public final RecyclerView ingredientsListView;

  @NonNull
  public final TextView ingredientsTotalText;

  @NonNull
  public final LinearLayout lockHeader;

  @NonNull
  public final TextView lockHeaderCopyLink;

  @NonNull
  public final TextView portionPreviewText;

  @NonNull
  public final TextView recipeContextName;

  @NonNull
  public final EditText servingsText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout yieldBlock;

  @NonNull
  public final TextView yieldPreviewText;

  /**
   * With eight TextView parameters spread through the list, position is the only thing tying each
   * view to its field; bind passes them in this exact sequence.
   */
  public ActivityRecipeIngredientsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addButton, @NonNull MaterialButton confirmButton,
      @NonNull TextView copyBadge, @NonNull TextView emptyText,
      @NonNull LinearLayout finalWeightColumn, @NonNull TextView finalWeightLockBadge,
      @NonNull EditText finalWeightText, @NonNull RecyclerView ingredientsListView,
      @NonNull TextView ingredientsTotalText, @NonNull LinearLayout lockHeader,
      @NonNull TextView lockHeaderCopyLink, @NonNull TextView portionPreviewText,
      @NonNull TextView recipeContextName, @NonNull EditText servingsText,
      @NonNull Toolbar toolbar, @NonNull LinearLayout yieldBlock,
      @NonNull TextView yieldPreviewText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.confirmButton = confirmButton;
    this.copyBadge = copyBadge;
    this.emptyText = emptyText;
    this.finalWeightColumn = finalWeightColumn;
    this.finalWeightLockBadge = finalWeightLockBadge;
    this.finalWeightText = finalWeightText;
    this.ingredientsListView = ingredientsListView;
    this.ingredientsTotalText = ingredientsTotalText;
    this.lockHeader = lockHeader;
    this.lockHeaderCopyLink = lockHeaderCopyLink;
    this.portionPreviewText = portionPreviewText;
    this.recipeContextName = recipeContextName;
    this.servingsText = servingsText;
    this.toolbar = toolbar;
    this.yieldBlock = yieldBlock;
    this.yieldPreviewText = yieldPreviewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent with attachToRoot false, so the root takes its layout params from
   * parent. addView then attaches it only when asked, which needs a non-null parent.
   */
  @NonNull
  public static ActivityRecipeIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recipe_ingredients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeIngredientsBinding bind(@NonNull View rootView) {
    // id is updated ahead of every lookup; if several views are missing, only the first in this
    // order is reported, because the break skips the rest.
    int id;
    missingId: {
      // add_button is a MaterialButton here but a LinearLayout in ActivityRecipesBinding. Each
      // lookup is confined to the tree under rootView, so the shared id never resolves across
      // screens.
      id = R.id.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.copy_badge;
      TextView copyBadge = ViewBindings.findChildViewById(rootView, id);
      if (copyBadge == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.final_weight_column;
      LinearLayout finalWeightColumn = ViewBindings.findChildViewById(rootView, id);
      if (finalWeightColumn == null) {
        break missingId;
      }

      id = R.id.final_weight_lock_badge;
      TextView finalWeightLockBadge = ViewBindings.findChildViewById(rootView, id);
      if (finalWeightLockBadge == null) {
        break missingId;
      }

      id = R.id.final_weight_text;
      // A view of another class registered under final_weight_text would throw ClassCastException
      // from the inferred cast rather than take the missing-view path.
      EditText finalWeightText = ViewBindings.findChildViewById(rootView, id);
      if (finalWeightText == null) {
        break missingId;
      }

      id = R.id.ingredients_list_view;
      // The RecyclerView is only found here; no adapter or layout manager is set on it.
      RecyclerView ingredientsListView = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsListView == null) {
        break missingId;
      }

      id = R.id.ingredients_total_text;
      TextView ingredientsTotalText = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsTotalText == null) {
        break missingId;
      }

      id = R.id.lock_header;
      LinearLayout lockHeader = ViewBindings.findChildViewById(rootView, id);
      if (lockHeader == null) {
        break missingId;
      }

      id = R.id.lock_header_copy_link;
      TextView lockHeaderCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (lockHeaderCopyLink == null) {
        break missingId;
      }

      id = R.id.portion_preview_text;
      TextView portionPreviewText = ViewBindings.findChildViewById(rootView, id);
      if (portionPreviewText == null) {
        break missingId;
      }

      id = R.id.recipe_context_name;
      TextView recipeContextName = ViewBindings.findChildViewById(rootView, id);
      if (recipeContextName == null) {
        break missingId;
      }

      id = R.id.servings_text;
      EditText servingsText = ViewBindings.findChildViewById(rootView, id);
      if (servingsText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yield_block;
      LinearLayout yieldBlock = ViewBindings.findChildViewById(rootView, id);
      if (yieldBlock == null) {
        break missingId;
      }

      id = R.id.yield_preview_text;
      TextView yieldPreviewText = ViewBindings.findChildViewById(rootView, id);
      if (yieldPreviewText == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last check, so a wrong root type is reported by
      // ClassCastException only after all seventeen children were found.
      return new ActivityRecipeIngredientsBinding((ConstraintLayout) rootView, addButton, confirmButton, copyBadge, emptyText, finalWeightColumn, finalWeightLockBadge, finalWeightText, ingredientsListView, ingredientsTotalText, lockHeader, lockHeaderCopyLink, portionPreviewText, recipeContextName, servingsText, toolbar, yieldBlock, yieldPreviewText);
    }
    // Without yield_block, fifteen lookups pass and the sixteenth breaks, so the message ends in
    // id/yield_block; yield_preview_text is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
