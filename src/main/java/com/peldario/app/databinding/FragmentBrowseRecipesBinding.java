package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentBrowseRecipesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView chipAll;

  @NonNull
  public final TextView chipBreakfast;

  @NonNull
  public final TextView chipDinner;

  @NonNull
  public final TextView chipLunch;

  @NonNull
  public final TextView chipMyRecipes;

  @NonNull
  public final TextView chipSnack;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout noUserRecipesTip;

  /**
   * A ContentLoadingProgressBar may delay its show and hide calls to avoid brief flashes, so
   * visibility can lag the call.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * searchTipNoResults is a nested binding, not a View. Reach its views through its own fields or
   * its getRoot().
   */
  @NonNull
  public final ListitemBrowseRecipesTipNoResultsBinding searchTipNoResults;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The six chip TextViews come first, in alphabetical order. Swapping any two compiles but binds
   * each chip field to another view.
   */
  public FragmentBrowseRecipesBinding(@NonNull LinearLayout rootView, @NonNull TextView chipAll,
                                       @NonNull TextView chipBreakfast, @NonNull TextView chipDinner,
                                       @NonNull TextView chipLunch, @NonNull TextView chipMyRecipes,
                                       @NonNull TextView chipSnack, @NonNull RecyclerView listView,
                                       @NonNull LinearLayout noUserRecipesTip,
                                       @NonNull ContentLoadingProgressBar progressBar,
                                       @NonNull ListitemBrowseRecipesTipNoResultsBinding searchTipNoResults,
                                       @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.chipAll = chipAll;
    this.chipBreakfast = chipBreakfast;
    this.chipDinner = chipDinner;
    this.chipLunch = chipLunch;
    this.chipMyRecipes = chipMyRecipes;
    this.chipSnack = chipSnack;
    this.listView = listView;
    this.noUserRecipesTip = noUserRecipesTip;
    this.progressBar = progressBar;
    this.searchTipNoResults = searchTipNoResults;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
