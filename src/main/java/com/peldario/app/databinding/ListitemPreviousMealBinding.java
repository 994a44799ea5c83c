package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one previous-meal row. rootView and container are distinct LinearLayout fields, so
 * container is not the root.
 */
public final class ListitemPreviousMealBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView radio;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView title;

  /**
   * container has the same type as rootView, and subTitle shares a type with title. Passing them
   * in the wrong order compiles.
   */
  public ListitemPreviousMealBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView radio, @NonNull TextView subTitle,
      @NonNull ImageView thumbnailImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.radio = radio;
    this.subTitle = subTitle;
    this.thumbnailImage = thumbnailImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
