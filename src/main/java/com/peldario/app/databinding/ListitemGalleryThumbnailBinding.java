/*
 * Holds a gallery thumbnail image plus a "more" FrameLayout and its count text under a
 * ConstraintLayout root. It is built only through its public constructor, and getRoot returns the
 * root that constructor was given.
 */
package com.peldario.app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListitemGalleryThumbnailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerMore;

  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final TextView textMoreCount;

  public ListitemGalleryThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerMore, @NonNull ImageView imageThumbnail,
      @NonNull TextView textMoreCount) {
    this.rootView = rootView;
    this.containerMore = containerMore;
    this.imageThumbnail = imageThumbnail;
    this.textMoreCount = textMoreCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
