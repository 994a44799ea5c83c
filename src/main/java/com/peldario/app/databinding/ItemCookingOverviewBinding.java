/*
 * Binds the item_cooking_overview layout: a LinearLayout, two TextViews, a CardView and an
 * ImageView under a ScrollView root. inflate builds the tree and bind looks up the five children
 * by id, throwing with the name of the first missing id.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final; each inflation needs a new binding.
 */
public final class ItemCookingOverviewBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout ingredientsContainer;

  @NonNull
  public final TextView ingredientsTitleText;

  @NonNull
  public final TextView recipeNameText;

  @NonNull
  public final CardView recipePhotoCard;

  @NonNull
  public final ImageView recipePhotoImage;

  /**
   * Stores the five children as given, with no checks.
   */
  public ItemCookingOverviewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout ingredientsContainer, @NonNull TextView ingredientsTitleText,
      @NonNull TextView recipeNameText, @NonNull CardView recipePhotoCard,
      @NonNull ImageView recipePhotoImage) {
    this.rootView = rootView;
    this.ingredientsContainer = ingredientsContainer;
    this.ingredientsTitleText = ingredientsTitleText;
    this.recipeNameText = recipeNameText;
    this.recipePhotoCard = recipePhotoCard;
    this.recipePhotoImage = recipePhotoImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookingOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root's layout_ attributes from the layout file are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attaching on request needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_cooking_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ingredients_container, ingredients_title_text, recipe_name_text, recipe_photo_card and
   * recipe_photo_image in that order and stops at the first null.
   */
  @NonNull
  public static ItemCookingOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ingredients_container;
      LinearLayout ingredientsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsContainer == null) {
        break missingId;
      }

      id = R.id.ingredients_title_text;
      TextView ingredientsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsTitleText == null) {
        break missingId;
      }

      id = R.id.recipe_name_text;
      TextView recipeNameText = ViewBindings.findChildViewById(rootView, id);
      if (recipeNameText == null) {
        break missingId;
      }

      id = R.id.recipe_photo_card;
      CardView recipePhotoCard = ViewBindings.findChildViewById(rootView, id);
      if (recipePhotoCard == null) {
        break missingId;
      }

      id = R.id.recipe_photo_image;
      ImageView recipePhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (recipePhotoImage == null) {
        break missingId;
      }

      // The ScrollView cast comes after every lookup, so a wrong root type with all ids present
      // fails with ClassCastException.
      return new ItemCookingOverviewBinding((ScrollView) rootView, ingredientsContainer, ingredientsTitleText, recipeNameText, recipePhotoCard, recipePhotoImage);
    }
    // Example: if recipe_name_text is absent, two checks pass, the third breaks, and the message
    // carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
