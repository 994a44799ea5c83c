package com.peldario.app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one food search result row. Its root is a FrameLayout.
 */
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

  /**
   * foodTypeImage, infoButton and suitableTags are all ImageView, so their order must match the
   * caller's. A swap compiles and binds the wrong image.
   */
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

}
