/*
 * Gives typed access to the views of the activity_search_food layout, so callers use fields
 * instead of repeated ID lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind looks up eleven required children by ID in a fixed order. It stops at the first
 * one it cannot find and throws; otherwise it builds the object from the root and all eleven
 * children. The root must be a LinearLayout, because bind casts it to that type before
 * construction.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchFoodBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it with its concrete LinearLayout type, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout chipCloud;

  @NonNull
  public final AppCompatToggleButton chipIngredient;

  @NonNull
  public final AppCompatToggleButton chipPreparedFood;

  @NonNull
  public final AppCompatToggleButton chipProduct;

  @NonNull
  public final AppCompatToggleButton chipRecipe;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final LinearLayout recipeContextHeader;

  @NonNull
  public final TextView recipeContextName;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each argument as given, with no checks of its own. Only bind proves every view was
   * found, so code calling this directly must supply real views itself.
   */
  public ActivitySearchFoodBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout chipCloud, @NonNull AppCompatToggleButton chipIngredient,
      @NonNull AppCompatToggleButton chipPreparedFood,
      @NonNull AppCompatToggleButton chipProduct, @NonNull AppCompatToggleButton chipRecipe,
      @NonNull RecyclerView listView, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull LinearLayout recipeContextHeader, @NonNull TextView recipeContextName,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chipCloud = chipCloud;
    this.chipIngredient = chipIngredient;
    this.chipPreparedFood = chipPreparedFood;
    this.chipProduct = chipProduct;
    this.chipRecipe = chipRecipe;
    this.listView = listView;
    this.progressBar = progressBar;
    this.recipeContextHeader = recipeContextHeader;
    this.recipeContextName = recipeContextName;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ActivitySearchFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. Without a parent the inflater builds no layout
    // parameters for the root from its layout_ attributes, and the caller attaches getRoot
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters that suit it.
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_search_food, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required child absent from the layout makes bind throw, so a layout edited to drop one
    // of these IDs fails here at inflation time rather than later on first use.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFoodBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and falls
    // through to the error path below.
    missingId: {
      // findChildViewById searches the views beneath rootView and returns null when no descendant
      // has the ID; rootView itself is never the match.
      id = R.id.chip_cloud;
      ConstraintLayout chipCloud = ViewBindings.findChildViewById(rootView, id);
      if (chipCloud == null) {
        break missingId;
      }

      id = R.id.chip_ingredient;
      AppCompatToggleButton chipIngredient = ViewBindings.findChildViewById(rootView, id);
      if (chipIngredient == null) {
        break missingId;
      }

      id = R.id.chip_prepared_food;
      AppCompatToggleButton chipPreparedFood = ViewBindings.findChildViewById(rootView, id);
      if (chipPreparedFood == null) {
        break missingId;
      }

      id = R.id.chip_product;
      AppCompatToggleButton chipProduct = ViewBindings.findChildViewById(rootView, id);
      if (chipProduct == null) {
        break missingId;
      }

      id = R.id.chip_recipe;
      AppCompatToggleButton chipRecipe = ViewBindings.findChildViewById(rootView, id);
      if (chipRecipe == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recipe_context_header;
      LinearLayout recipeContextHeader = ViewBindings.findChildViewById(rootView, id);
      if (recipeContextHeader == null) {
        break missingId;
      }

      id = R.id.recipe_context_name;
      TextView recipeContextName = ViewBindings.findChildViewById(rootView, id);
      if (recipeContextName == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivitySearchFoodBinding((LinearLayout) rootView, chipCloud, chipIngredient, chipPreparedFood, chipProduct, chipRecipe, listView, progressBar, recipeContextHeader, recipeContextName, tabLayout, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. For
    // example, if chip_product is absent, the three lookups before it succeed, id holds
    // R.id.chip_product, and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
