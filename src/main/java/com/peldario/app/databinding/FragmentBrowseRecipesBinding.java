/*
 * Binds the fragment_browse_recipes layout. Its LinearLayout root holds six chip text views, a
 * RecyclerView, a tip container, a progress bar, a toolbar, and an included view exposed as its
 * own binding. inflate creates the tree and passes it to bind, which checks each id in order. For
 * the included view, bind also calls ListitemBrowseRecipesTipNoResultsBinding.bind and stores that
 * nested binding rather than the raw view. The first missing id aborts binding with a
 * NullPointerException naming it.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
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

  /**
   * chipAll through chipSnack are six TextViews, and the constructor takes them in the
   * alphabetical order that bind follows.
   */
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
   * A ContentLoadingProgressBar, so a plain ProgressBar in the layout fails the assignment in
   * bind.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Nested binding built inside bind from the view found by search_tip_no_results. Callers reach
   * the included view through this object, not through a View field.
   */
  @NonNull
  public final ListitemBrowseRecipesTipNoResultsBinding searchTipNoResults;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the nested binding already built, not the included View, so a caller constructing
   * directly must bind the included view first.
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

  @NonNull
  public static FragmentBrowseRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_browse_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseRecipesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chip_all;
      TextView chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chip_breakfast;
      TextView chipBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (chipBreakfast == null) {
        break missingId;
      }

      id = R.id.chip_dinner;
      TextView chipDinner = ViewBindings.findChildViewById(rootView, id);
      if (chipDinner == null) {
        break missingId;
      }

      id = R.id.chip_lunch;
      TextView chipLunch = ViewBindings.findChildViewById(rootView, id);
      if (chipLunch == null) {
        break missingId;
      }

      id = R.id.chip_my_recipes;
      TextView chipMyRecipes = ViewBindings.findChildViewById(rootView, id);
      if (chipMyRecipes == null) {
        break missingId;
      }

      id = R.id.chip_snack;
      TextView chipSnack = ViewBindings.findChildViewById(rootView, id);
      if (chipSnack == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.no_user_recipes_tip;
      LinearLayout noUserRecipesTip = ViewBindings.findChildViewById(rootView, id);
      if (noUserRecipesTip == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_tip_no_results;
      // Found as a plain View because only its presence is checked here. Typing and any further
      // handling are left to the nested bind call that follows.
      View searchTipNoResults = ViewBindings.findChildViewById(rootView, id);
      if (searchTipNoResults == null) {
        break missingId;
      }
      // Runs before the toolbar lookup, so anything this call throws surfaces before a missing
      // toolbar would be reported.
      ListitemBrowseRecipesTipNoResultsBinding binding_searchTipNoResults = ListitemBrowseRecipesTipNoResultsBinding.bind(searchTipNoResults);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw view, in the searchTipNoResults position.
      return new FragmentBrowseRecipesBinding((LinearLayout) rootView, chipAll, chipBreakfast, chipDinner, chipLunch, chipMyRecipes, chipSnack, listView, noUserRecipesTip, progressBar, binding_searchTipNoResults, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
