/*
 * Binds a food search result row under a FrameLayout root: name and short-name texts, a food-type
 * image, an info button and a suitable-tags image. The one-argument inflate passes a null parent.
 * The full inflate inflates without attaching, attaches on request and calls bind, which resolves
 * the five children in a fixed order.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListitemSearchFoodBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView foodTypeImage;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView shortName;

  @NonNull
  public final ImageView suitableTags;

  public ListitemSearchFoodBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView foodTypeImage, @NonNull ImageView infoButton, @NonNull TextView name,
      @NonNull TextView shortName, @NonNull ImageView suitableTags) {
    this.rootView = rootView;
    this.foodTypeImage = foodTypeImage;
    this.infoButton = infoButton;
    this.name = name;
    this.shortName = shortName;
    this.suitableTags = suitableTags;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ListitemSearchFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no params come from the layout's root attributes and attachToParent
    // must be false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSearchFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_search_food, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSearchFoodBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the throw below reports whichever of
    // food_type_image, info_button, name, short_name or suitable_tags failed first.
    missingId: {
      id = R.id.food_type_image;
      ImageView foodTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (foodTypeImage == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.short_name;
      TextView shortName = ViewBindings.findChildViewById(rootView, id);
      if (shortName == null) {
        break missingId;
      }

      id = R.id.suitable_tags;
      ImageView suitableTags = ViewBindings.findChildViewById(rootView, id);
      if (suitableTags == null) {
        break missingId;
      }

      // Three of the arguments are ImageViews and two are TextViews, so the order must match the
      // constructor exactly. The root must be a FrameLayout.
      return new ListitemSearchFoodBinding((FrameLayout) rootView, foodTypeImage, infoButton, name, shortName, suitableTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
