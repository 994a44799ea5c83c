/*
 * Binds a previous-meal choice row under a LinearLayout root: a container, a radio image, a
 * thumbnail image, and title and subtitle texts. The one-argument inflate supplies a null parent.
 * The full inflate builds the layout, attaches it only when asked and passes it to bind, which
 * checks the five children in turn.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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


  @NonNull
  public static ListitemPreviousMealBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from the XML apply until a container adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPreviousMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_previous_meal, parent, false);
    // This requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemPreviousMealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's children and their subtrees, never the root itself.
      // So the nested container is found here even though the root is also a LinearLayout.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.radio;
      ImageView radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListitemPreviousMealBinding((LinearLayout) rootView, container, radio, subTitle, thumbnailImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
