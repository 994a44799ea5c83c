/*
 * Binds a water-intake row: a bottle image and a top bottle image, plus and minus buttons, a done
 * overlay and a title. The root view is stored in the public field backgroundTarget, and getRoot
 * returns that same reference. inflate builds the layout and hands it to bind as in the other
 * rows. Because the root is kept as a plain View, bind accepts a root of any class.
 */
package com.peldario.app.databinding;


import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

public final class ListitemDayWaterIntakeBinding implements ViewBinding {
  @NonNull
  public final View backgroundTarget;

  @NonNull
  public final ImageView bottleImage;

  @NonNull
  public final AppCompatImageButton minusButton;

  @NonNull
  public final ImageView overlayDone;

  @NonNull
  public final AppCompatImageButton plusButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBottleImage;

  /**
   * The first argument goes straight into backgroundTarget. There is no separate root field, so
   * any change made through backgroundTarget applies to the whole row.
   */
  public ListitemDayWaterIntakeBinding(@NonNull View rootView, @NonNull ImageView bottleImage,
      @NonNull AppCompatImageButton minusButton, @NonNull ImageView overlayDone,
      @NonNull AppCompatImageButton plusButton, @NonNull TextView title,
      @NonNull ImageView topBottleImage) {
    this.backgroundTarget = rootView;
    this.bottleImage = bottleImage;
    this.minusButton = minusButton;
    this.overlayDone = overlayDone;
    this.plusButton = plusButton;
    this.title = title;
    this.topBottleImage = topBottleImage;
  }

  // The root view is kept in backgroundTarget.
  @Override
  @NonNull
  public View getRoot() {
    return backgroundTarget;
  }

  @NonNull
  public static ListitemDayWaterIntakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root; parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.listitem_day_water_intake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDayWaterIntakeBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only inside a ViewGroup root, so a root that is not a ViewGroup
    // fails the first lookup, bottle_image, and the error names it.
    missingId: {
      id = R.id.bottle_image;
      ImageView bottleImage = ViewBindings.findChildViewById(rootView, id);
      if (bottleImage == null) {
        break missingId;
      }
      id = R.id.minus_button;
      AppCompatImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }
      id = R.id.overlay_done;
      ImageView overlayDone = ViewBindings.findChildViewById(rootView, id);
      if (overlayDone == null) {
        break missingId;
      }
      id = R.id.plus_button;
      AppCompatImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.top_bottle_image;
      ImageView topBottleImage = ViewBindings.findChildViewById(rootView, id);
      if (topBottleImage == null) {
        break missingId;
      }
      // The (View) cast always succeeds, so unlike bindings with a typed root, this line cannot
      // throw ClassCastException.
      return new ListitemDayWaterIntakeBinding((View) rootView, bottleImage, minusButton, overlayDone, plusButton, title, topBottleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
