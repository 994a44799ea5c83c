package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mobi.evraren.clippedimageview.ClippedImageView;

/**
 * Holds one recipe tile in the recipe browser: a ClippedImageView for the food picture and the
 * recipe name.
 */
public final class ListitemBrowseRecipesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ClippedImageView foodImage;

  @NonNull
  public final TextView name;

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
}
