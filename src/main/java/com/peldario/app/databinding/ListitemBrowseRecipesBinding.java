/*
 * Binds the listitem_browse_recipes layout: a ClippedImageView and a TextView under a
 * ConstraintLayout root. inflate builds the tree and bind looks up both children by id, throwing
 * with the name of the first missing id.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mobi.evraren.clippedimageview.ClippedImageView;

/**
 * Fields are final and set once.
 */
public final class ListitemBrowseRecipesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClippedImageView foodImage;

  @NonNull
  public final TextView name;

  /**
   * Stores the views as given, without checks.
   */
  public ListitemBrowseRecipesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClippedImageView foodImage, @NonNull TextView name) {
    this.rootView = rootView;
    this.foodImage = foodImage;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBrowseRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBrowseRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_browse_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * food_image is checked before name, so if both are missing the message names food_image.
   */
  @NonNull
  public static ListitemBrowseRecipesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.food_image;
      // A view with this id that is not a ClippedImageView makes the assignment throw
      // ClassCastException instead of yielding null.
      ClippedImageView foodImage = ViewBindings.findChildViewById(rootView, id);
      if (foodImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ListitemBrowseRecipesBinding((ConstraintLayout) rootView, foodImage, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
