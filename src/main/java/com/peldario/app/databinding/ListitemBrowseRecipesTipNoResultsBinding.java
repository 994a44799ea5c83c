/*
 * Binds the listitem_browse_recipes_tip_no_results layout under a ConstraintLayout root and
 * exposes one child, tipFilter. Only the three-argument inflate exists; bind requires three ids to
 * be present before it builds the binding.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ee.geneto.app.R;


/**
 * Fields are final and set once.
 */
public final class ListitemBrowseRecipesTipNoResultsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat tipFilter;

  /**
   * Stores the root and tipFilter as given.
   */
  public ListitemBrowseRecipesTipNoResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat tipFilter) {
    this.rootView = rootView;
    this.tipFilter = tipFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBrowseRecipesTipNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; a non-null parent supplies LayoutParams and is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_browse_recipes_tip_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks tip_filter, tip_spelling and title in that order; if any is absent, it throws
   * NullPointerException naming the first one missing, and only tipFilter is passed to the
   * constructor.
   */
  @NonNull
  public static ListitemBrowseRecipesTipNoResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tip_filter;
      LinearLayoutCompat tipFilter = ViewBindings.findChildViewById(rootView, id);
      if (tipFilter == null) {
        break missingId;
      }

      id = R.id.tip_spelling;
      LinearLayoutCompat tipSpelling = ViewBindings.findChildViewById(rootView, id);
      if (tipSpelling == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new ListitemBrowseRecipesTipNoResultsBinding((ConstraintLayout) rootView, tipFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
