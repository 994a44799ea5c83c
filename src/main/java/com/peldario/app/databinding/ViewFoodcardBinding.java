package com.peldario.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.FoodSuitableChip;
import com.peldario.app.presentation.common.widget.FoodSuitableTagsView;
import com.peldario.app.presentation.common.widget.UserAvatarView;
import com.peldario.app.presentation.common.widget.foodcard.FoodCardConsumedView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the food card; its CardView root is kept as a field. It covers the photo, title,
 * energy and macro values with their unit labels, owner avatar and name, suitability chip and
 * tags, and the consumed view.
 */
public final class ViewFoodcardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MaterialButton addAsMealButton;

  /**
   * Each value has its own unit TextView: carbs/carbsUnit, fats/fatsUnit, proteins/proteinsUnit,
   * energy/kcalUnit.
   */
  @NonNull
  public final TextView carbs;

  @NonNull
  public final TextView carbsUnit;

  @NonNull
  public final FoodCardConsumedView consumedView;

  @NonNull
  public final View dividerTags;

  @NonNull
  public final TextView energy;

  @NonNull
  public final TextView fats;

  @NonNull
  public final TextView fatsUnit;

  @NonNull
  public final FoodSuitableChip foodSuitableChip;

  @NonNull
  public final FoodSuitableTagsView foodSuitableTags;

  @NonNull
  public final TextView kcalUnit;

  @NonNull
  public final TextView nutritionProfile;

  @NonNull
  public final UserAvatarView ownerAvatarView;

  @NonNull
  public final View ownerBackground;

  @NonNull
  public final TextView ownerNameTextView;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final TextView preparationTime;

  @NonNull
  public final TextView proteins;

  @NonNull
  public final TextView proteinsUnit;

  @NonNull
  public final TextView title;

  /**
   * Twenty-one arguments, most of them TextViews, matched to fields only by position. Reordering
   * two same-typed arguments compiles but binds the wrong view.
   */
  public ViewFoodcardBinding(@NonNull CardView rootView, @NonNull MaterialButton addAsMealButton,
      @NonNull TextView carbs, @NonNull TextView carbsUnit,
      @NonNull FoodCardConsumedView consumedView, @NonNull View dividerTags,
      @NonNull TextView energy, @NonNull TextView fats, @NonNull TextView fatsUnit,
      @NonNull FoodSuitableChip foodSuitableChip, @NonNull FoodSuitableTagsView foodSuitableTags,
      @NonNull TextView kcalUnit, @NonNull TextView nutritionProfile,
      @NonNull UserAvatarView ownerAvatarView, @NonNull View ownerBackground,
      @NonNull TextView ownerNameTextView, @NonNull ImageView photoImageView,
      @NonNull TextView preparationTime, @NonNull TextView proteins, @NonNull TextView proteinsUnit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addAsMealButton = addAsMealButton;
    this.carbs = carbs;
    this.carbsUnit = carbsUnit;
    this.consumedView = consumedView;
    this.dividerTags = dividerTags;
    this.energy = energy;
    this.fats = fats;
    this.fatsUnit = fatsUnit;
    this.foodSuitableChip = foodSuitableChip;
    this.foodSuitableTags = foodSuitableTags;
    this.kcalUnit = kcalUnit;
    this.nutritionProfile = nutritionProfile;
    this.ownerAvatarView = ownerAvatarView;
    this.ownerBackground = ownerBackground;
    this.ownerNameTextView = ownerNameTextView;
    this.photoImageView = photoImageView;
    this.preparationTime = preparationTime;
    this.proteins = proteins;
    this.proteinsUnit = proteinsUnit;
    this.title = title;
  }

}
