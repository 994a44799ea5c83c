/*
 * Binds a FoodSuitableTagsView to a ConstraintLayout Flow helper, eight ImageView icons for eggs,
 * fast carbs, fish, gluten, lactose, meat, nuts and shellfish, and a TextView for the no-tags
 * case. inflate adds the layout's views to the given FoodSuitableTagsView and binds that same
 * view, which is then the root. bind looks each child up by id in a fixed order; the first one
 * missing ends the search and its resource name goes into a NullPointerException.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.FoodSuitableTagsView;

public final class ViewFoodSuitableTagsBinding implements ViewBinding {
  @NonNull
  private final FoodSuitableTagsView rootView;

  /**
   * Flow is a ConstraintLayout helper that lays out the views it references; it sits in the tree
   * and is found by id like the icons.
   */
  @NonNull
  public final Flow flow;

  /**
   * Each of the eight icon fields is a plain ImageView; only the id tells them apart.
   */
  @NonNull
  public final ImageView iconEggs;

  @NonNull
  public final ImageView iconFastCarbs;

  @NonNull
  public final ImageView iconFish;

  @NonNull
  public final ImageView iconGluten;

  @NonNull
  public final ImageView iconLactose;

  @NonNull
  public final ImageView iconMeat;

  @NonNull
  public final ImageView iconNuts;

  @NonNull
  public final ImageView iconShellfish;

  @NonNull
  public final TextView textNoTags;

  /**
   * Ten arguments after rootView, eight of them ImageViews in a row; a swapped pair compiles and
   * puts each icon in the other's field.
   */
  public ViewFoodSuitableTagsBinding(@NonNull FoodSuitableTagsView rootView,
      @NonNull Flow flow, @NonNull ImageView iconEggs, @NonNull ImageView iconFastCarbs,
      @NonNull ImageView iconFish, @NonNull ImageView iconGluten, @NonNull ImageView iconLactose,
      @NonNull ImageView iconMeat, @NonNull ImageView iconNuts, @NonNull ImageView iconShellfish,
      @NonNull TextView textNoTags) {
    this.rootView = rootView;
    this.flow = flow;
    this.iconEggs = iconEggs;
    this.iconFastCarbs = iconFastCarbs;
    this.iconFish = iconFish;
    this.iconGluten = iconGluten;
    this.iconLactose = iconLactose;
    this.iconMeat = iconMeat;
    this.iconNuts = iconNuts;
    this.iconShellfish = iconShellfish;
    this.textNoTags = textNoTags;
  }


  @Override
  @NonNull
  public FoodSuitableTagsView getRoot() {
    return rootView;
  }

  /**
   * parent must be a non-null FoodSuitableTagsView, because bind casts it to that type.
   */
  @NonNull
  public static ViewFoodSuitableTagsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Attached to parent; a second call adds another full set of icons.
    inflater.inflate(R.layout.view_food_suitable_tags, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFoodSuitableTagsBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups, flow first and text_no_tags last; e.g. a layout missing icon_gluten reports
    // icon_gluten and the five after it are never searched.
    missingId: {
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.icon_eggs;
      ImageView iconEggs = ViewBindings.findChildViewById(rootView, id);
      if (iconEggs == null) {
        break missingId;
      }

      id = R.id.icon_fast_carbs;
      ImageView iconFastCarbs = ViewBindings.findChildViewById(rootView, id);
      if (iconFastCarbs == null) {
        break missingId;
      }

      id = R.id.icon_fish;
      ImageView iconFish = ViewBindings.findChildViewById(rootView, id);
      if (iconFish == null) {
        break missingId;
      }

      id = R.id.icon_gluten;
      ImageView iconGluten = ViewBindings.findChildViewById(rootView, id);
      if (iconGluten == null) {
        break missingId;
      }

      id = R.id.icon_lactose;
      ImageView iconLactose = ViewBindings.findChildViewById(rootView, id);
      if (iconLactose == null) {
        break missingId;
      }

      id = R.id.icon_meat;
      ImageView iconMeat = ViewBindings.findChildViewById(rootView, id);
      if (iconMeat == null) {
        break missingId;
      }

      id = R.id.icon_nuts;
      ImageView iconNuts = ViewBindings.findChildViewById(rootView, id);
      if (iconNuts == null) {
        break missingId;
      }

      id = R.id.icon_shellfish;
      ImageView iconShellfish = ViewBindings.findChildViewById(rootView, id);
      if (iconShellfish == null) {
        break missingId;
      }

      id = R.id.text_no_tags;
      TextView textNoTags = ViewBindings.findChildViewById(rootView, id);
      if (textNoTags == null) {
        break missingId;
      }

      // ClassCastException here if rootView is some other ViewGroup, even with all eleven children
      // present.
      return new ViewFoodSuitableTagsBinding((FoodSuitableTagsView) rootView, flow, iconEggs, iconFastCarbs, iconFish, iconGluten, iconLactose, iconMeat, iconNuts, iconShellfish, textNoTags);
    }
    // The failed id's full resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
