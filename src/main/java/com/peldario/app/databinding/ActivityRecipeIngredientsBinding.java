package com.peldario.app.databinding;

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
 * Fields are final and assigned once in the constructor, so the binding never changes which views
 * it refers to.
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
   * After rootView the parameters are alphabetical. Eight are TextViews, three LinearLayouts, two
   * EditTexts and two MaterialButtons, so many swaps compile unnoticed; servingsText and
   * finalWeightText are the easiest pair to mix up.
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

  /**
   * Returns the ConstraintLayout given as rootView, typed narrower than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
