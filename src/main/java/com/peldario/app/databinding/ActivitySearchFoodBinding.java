package com.peldario.app.databinding;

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

/**
 * Keeps direct references to the search-food screen's views so callers don't look them up again.
 * Every field is final and set once in the constructor.
 */
public final class ActivitySearchFoodBinding implements ViewBinding {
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

  /**
   * Returns the top-level LinearLayout, the view to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
