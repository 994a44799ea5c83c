/*
 * Binds a recipe detail row whose layout is placed straight into an existing container. inflate
 * adds the layout's views to the given parent and then binds that parent, so the binding's root is
 * the caller's view, not one created here. bind finds the caret, the header, the sub-items
 * container and the title and weight texts beneath the root.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldario.app.presentation.recipe.details.ListItemView;

import ee.geneto.app.R;

/**
 * Views of one recipe detail row, merged into its ListItemView.
 */
public final class ListitemRecipeDetailsBinding implements ViewBinding {
  /**
   * Unlike the public fields, this one is private; callers reach it through getRoot, which exposes
   * it only as a View.
   */
  @NonNull
  private final ListItemView rootView;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout subItemsContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView weightTextView;

  public ListitemRecipeDetailsBinding(@NonNull ListItemView rootView,
      @NonNull ImageView caret, @NonNull LinearLayout header,
      @NonNull LinearLayout subItemsContainer, @NonNull TextView titleTextView,
      @NonNull TextView weightTextView) {
    this.rootView = rootView;
    this.caret = caret;
    this.header = header;
    this.subItemsContainer = subItemsContainer;
    this.titleTextView = titleTextView;
    this.weightTextView = weightTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with "parent" as the message, before any inflation, because the
    // layout's views go directly into parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root and returns that root, so its result is
    // parent and is ignored. Calling this twice on one parent adds a second set of views, and the
    // lookups then return the first set they reach.
    inflater.inflate(R.layout.listitem_recipe_details, parent);
    return bind(parent);
  }

  @NonNull
  public static ListitemRecipeDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.sub_items_container;
      LinearLayout subItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (subItemsContainer == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.weight_text_view;
      TextView weightTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightTextView == null) {
        break missingId;
      }

      // bind must receive the ListItemView itself: any other class fails this cast, and passing a
      // child instead fails the lookups, which search only below the given view.
      return new ListitemRecipeDetailsBinding((ListItemView) rootView, caret, header, subItemsContainer, titleTextView, weightTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
