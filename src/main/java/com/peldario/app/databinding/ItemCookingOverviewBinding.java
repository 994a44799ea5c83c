package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the overview page of the cooking flow: the recipe name, its photo inside a card, and the
 * ingredients list. A ScrollView accepts only one direct child, so all of these must sit inside a
 * single container.
 */
public final class ItemCookingOverviewBinding implements ViewBinding {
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
}
