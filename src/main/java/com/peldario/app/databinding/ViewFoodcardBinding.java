/*
 * Binds a food card whose root is a CardView to twenty child views: the add-as-meal button, energy
 * and macro values with their unit labels, a consumed-state view, suitability chip and tags, owner
 * avatar, name and background, photo, preparation time, nutrition profile and title. inflate
 * creates a fresh CardView from the layout, optionally attaches it to a parent, and passes it to
 * bind. bind finds each child by id in a fixed order and throws NullPointerException naming the
 * first missing id. consumedView and foodSuitableTags are the root types of
 * ViewFoodcardConsumedBinding and ViewFoodSuitableTagsBinding.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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

public final class ViewFoodcardBinding implements ViewBinding {
  /**
   * Public, so also readable without getRoot.
   */
  @NonNull
  public final CardView rootView;

  /**
   * MaterialButton is required at add_as_meal_button; a plain Button there fails bind with
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton addAsMealButton;

  @NonNull
  public final TextView carbs;

  @NonNull
  public final TextView carbsUnit;

  /**
   * The root type of ViewFoodcardConsumedBinding; this binding holds only the outer view, and its
   * inner children are reached through that binding.
   */
  @NonNull
  public final FoodCardConsumedView consumedView;

  /**
   * Plain View, so bind accepts any class under divider_tags; the same holds for ownerBackground.
   */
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

  /**
   * The root type of ViewFoodSuitableTagsBinding; its icons are reached through that binding, not
   * through this one.
   */
  @NonNull
  public final FoodSuitableTagsView foodSuitableTags;

  @NonNull
  public final TextView kcalUnit;

  @NonNull
  public final TextView nutritionProfile;

  /**
   * UserAvatarView is a custom view; only the view itself is held here.
   */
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
   * Twenty parameters after rootView, twelve of them TextViews; arguments match only by position,
   * so swapping e.g. carbs and fats compiles and puts each view in the other's field.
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


  /**
   * Returns the CardView created in inflate or the one given to bind.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, so no parent supplies layout params for the new root.
   */
  @NonNull
  public static ViewFoodcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoodcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the new CardView; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.view_foodcard, parent, false);
    // With attachToParent true, parent must be non-null, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView for the final cast; each typed local also checks its view's class,
   * so e.g. a plain View under consumed_view throws ClassCastException rather than breaking out.
   */
  @NonNull
  public static ViewFoodcardBinding bind(@NonNull View rootView) {
    int id;
    // Twenty lookups in field order; a break leaves id at the failed one, e.g. with no kcal_unit
    // the message names kcal_unit and the nine later ids are never searched.
    missingId: {
      id = R.id.add_as_meal_button;
      MaterialButton addAsMealButton = ViewBindings.findChildViewById(rootView, id);
      if (addAsMealButton == null) {
        break missingId;
      }

      id = R.id.carbs;
      TextView carbs = ViewBindings.findChildViewById(rootView, id);
      if (carbs == null) {
        break missingId;
      }

      id = R.id.carbs_unit;
      TextView carbsUnit = ViewBindings.findChildViewById(rootView, id);
      if (carbsUnit == null) {
        break missingId;
      }

      id = R.id.consumed_view;
      FoodCardConsumedView consumedView = ViewBindings.findChildViewById(rootView, id);
      if (consumedView == null) {
        break missingId;
      }

      id = R.id.divider_tags;
      View dividerTags = ViewBindings.findChildViewById(rootView, id);
      if (dividerTags == null) {
        break missingId;
      }

      id = R.id.energy;
      TextView energy = ViewBindings.findChildViewById(rootView, id);
      if (energy == null) {
        break missingId;
      }

      id = R.id.fats;
      TextView fats = ViewBindings.findChildViewById(rootView, id);
      if (fats == null) {
        break missingId;
      }

      id = R.id.fats_unit;
      TextView fatsUnit = ViewBindings.findChildViewById(rootView, id);
      if (fatsUnit == null) {
        break missingId;
      }

      id = R.id.food_suitable_chip;
      FoodSuitableChip foodSuitableChip = ViewBindings.findChildViewById(rootView, id);
      if (foodSuitableChip == null) {
        break missingId;
      }

      id = R.id.food_suitable_tags;
      FoodSuitableTagsView foodSuitableTags = ViewBindings.findChildViewById(rootView, id);
      if (foodSuitableTags == null) {
        break missingId;
      }

      id = R.id.kcal_unit;
      TextView kcalUnit = ViewBindings.findChildViewById(rootView, id);
      if (kcalUnit == null) {
        break missingId;
      }

      id = R.id.nutrition_profile;
      TextView nutritionProfile = ViewBindings.findChildViewById(rootView, id);
      if (nutritionProfile == null) {
        break missingId;
      }

      id = R.id.owner_avatar_view;
      UserAvatarView ownerAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (ownerAvatarView == null) {
        break missingId;
      }

      id = R.id.owner_background;
      View ownerBackground = ViewBindings.findChildViewById(rootView, id);
      if (ownerBackground == null) {
        break missingId;
      }

      id = R.id.owner_name_text_view;
      TextView ownerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameTextView == null) {
        break missingId;
      }

      id = R.id.photo_image_view;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.preparation_time;
      TextView preparationTime = ViewBindings.findChildViewById(rootView, id);
      if (preparationTime == null) {
        break missingId;
      }

      id = R.id.proteins;
      TextView proteins = ViewBindings.findChildViewById(rootView, id);
      if (proteins == null) {
        break missingId;
      }

      id = R.id.proteins_unit;
      TextView proteinsUnit = ViewBindings.findChildViewById(rootView, id);
      if (proteinsUnit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewFoodcardBinding((CardView) rootView, addAsMealButton, carbs, carbsUnit, consumedView, dividerTags, energy, fats, fatsUnit, foodSuitableChip, foodSuitableTags, kcalUnit, nutritionProfile, ownerAvatarView, ownerBackground, ownerNameTextView, photoImageView, preparationTime, proteins, proteinsUnit, title);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
