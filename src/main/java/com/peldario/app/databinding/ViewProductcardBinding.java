/*
 * Binds a product card by inflating its layout as a ConstraintLayout, adding it to a
 * ProductCardView and looking up its children. Twenty-two ids are required, in alphabetical order.
 * Twelve of them are kept as fields and ten, such as the barrier, titles, units and producer name,
 * are only checked to exist. The inflated ConstraintLayout doubles as the productCard field and
 * the binding's root. A missing id breaks out and is reported by resource name.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldario.app.presentation.common.widget.FoodSuitableChip;
import com.peldario.app.presentation.common.widget.FoodSuitableTagsView;
import com.peldario.app.presentation.common.widget.UserAvatarView;
import com.peldario.app.presentation.common.widget.productcard.ProductCardView;

import ee.geneto.app.R;

/**
 * No separate root field is kept. productCard serves as the root.
 */
public final class ViewProductcardBinding implements ViewBinding {
  @NonNull
  public final TextView carbs;

  @NonNull
  public final View dividerTags;

  @NonNull
  public final TextView energy;

  @NonNull
  public final TextView fats;

  @NonNull
  public final FoodSuitableChip foodSuitableChip;

  @NonNull
  public final FoodSuitableTagsView foodSuitableTags;

  @NonNull
  public final UserAvatarView ownerAvatarView;

  @NonNull
  public final View ownerBackground;

  @NonNull
  public final TextView ownerNameTextView;

  @NonNull
  public final ImageView photoImageView;

  /**
   * The same object as the view inflated from the layout, cast to ConstraintLayout inside inflate.
   */
  @NonNull
  public final ConstraintLayout productCard;

  @NonNull
  public final TextView proteins;

  @NonNull
  public final TextView title;

  /**
   * The constructor receives only the kept views. The other required ids are checked in inflate
   * and not passed on.
   */
  public ViewProductcardBinding(@NonNull TextView carbs, @NonNull View dividerTags,
      @NonNull TextView energy, @NonNull TextView fats, @NonNull FoodSuitableChip foodSuitableChip,
      @NonNull FoodSuitableTagsView foodSuitableTags, @NonNull UserAvatarView ownerAvatarView,
      @NonNull View ownerBackground, @NonNull TextView ownerNameTextView,
      @NonNull ImageView photoImageView, @NonNull ConstraintLayout productCard,
      @NonNull TextView proteins, @NonNull TextView title) {
    this.carbs = carbs;
    this.dividerTags = dividerTags;
    this.energy = energy;
    this.fats = fats;
    this.foodSuitableChip = foodSuitableChip;
    this.foodSuitableTags = foodSuitableTags;
    this.ownerAvatarView = ownerAvatarView;
    this.ownerBackground = ownerBackground;
    this.ownerNameTextView = ownerNameTextView;
    this.photoImageView = photoImageView;
    this.productCard = productCard;
    this.proteins = proteins;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return productCard;
  }

  /**
   * inflate is the only entry point, so the binding is always created together with its view.
   */
  @NonNull
  public static ViewProductcardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ProductCardView parent) {
    // With attachToParent false the call returns the inflated card itself, not parent, so rootView
    // is the card that the lookups search.
    View rootView = inflater.inflate(R.layout.view_productcard, parent, false);
    // Added by hand after inflating, so parent contributes layout parameters, and the card sits
    // inside parent before any lookup.
    parent.addView(rootView);
    // Each lookup stores its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // Required by the lookup chain even though the binding keeps no field for it. If the layout
      // lacks this barrier, inflate throws.
      id = R.id.barrierMacroBottom;
      Barrier barrierMacroBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierMacroBottom == null) {
        break missingId;
      }

      // Like the other title and unit texts, this view only has to exist. Its reference is not
      // stored.
      id = R.id.caloriesTitle;
      TextView caloriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (caloriesTitle == null) {
        break missingId;
      }

      id = R.id.carbs;
      TextView carbs = ViewBindings.findChildViewById(rootView, id);
      if (carbs == null) {
        break missingId;
      }

      id = R.id.carbsTitle;
      TextView carbsTitle = ViewBindings.findChildViewById(rootView, id);
      if (carbsTitle == null) {
        break missingId;
      }

      id = R.id.carbsUnit;
      TextView carbsUnit = ViewBindings.findChildViewById(rootView, id);
      if (carbsUnit == null) {
        break missingId;
      }

      id = R.id.dividerTags;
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

      id = R.id.fatsTitle;
      TextView fatsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fatsTitle == null) {
        break missingId;
      }

      id = R.id.fatsUnit;
      TextView fatsUnit = ViewBindings.findChildViewById(rootView, id);
      if (fatsUnit == null) {
        break missingId;
      }

      id = R.id.foodSuitableChip;
      FoodSuitableChip foodSuitableChip = ViewBindings.findChildViewById(rootView, id);
      if (foodSuitableChip == null) {
        break missingId;
      }

      id = R.id.foodSuitableTags;
      FoodSuitableTagsView foodSuitableTags = ViewBindings.findChildViewById(rootView, id);
      if (foodSuitableTags == null) {
        break missingId;
      }

      id = R.id.kcalUnit;
      TextView kcalUnit = ViewBindings.findChildViewById(rootView, id);
      if (kcalUnit == null) {
        break missingId;
      }

      id = R.id.ownerAvatarView;
      UserAvatarView ownerAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (ownerAvatarView == null) {
        break missingId;
      }

      id = R.id.ownerBackground;
      View ownerBackground = ViewBindings.findChildViewById(rootView, id);
      if (ownerBackground == null) {
        break missingId;
      }

      id = R.id.ownerNameTextView;
      TextView ownerNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameTextView == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      // Only its presence is checked. A missing producerName still aborts the binding.
      id = R.id.producerName;
      TextView producerName = ViewBindings.findChildViewById(rootView, id);
      if (producerName == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root other than ConstraintLayout fails here only after
      // producerName was found.
      ConstraintLayout productCard = (ConstraintLayout) rootView;

      id = R.id.proteins;
      TextView proteins = ViewBindings.findChildViewById(rootView, id);
      if (proteins == null) {
        break missingId;
      }

      id = R.id.proteinsTitle;
      TextView proteinsTitle = ViewBindings.findChildViewById(rootView, id);
      if (proteinsTitle == null) {
        break missingId;
      }

      id = R.id.proteinsUnit;
      TextView proteinsUnit = ViewBindings.findChildViewById(rootView, id);
      if (proteinsUnit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only the twelve kept views and the root reach the constructor.
      return new ViewProductcardBinding(carbs, dividerTags, energy, fats, foodSuitableChip,
          foodSuitableTags, ownerAvatarView, ownerBackground, ownerNameTextView, photoImageView,
          productCard, proteins, title);
    }
    // Reports the first missing id by name. The card has already been added to parent by this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
