/*
 * Binds one entry of the shopping-list creation list: a thumbnail image, a title, a subtitle, a
 * FlexboxLayout of family members and a FrameLayout overlay for the selected state. The
 * one-argument inflate forwards to the full inflate with no parent. The full inflate inflates the
 * layout, attaches it only on request and passes the root to bind. bind looks up the five children
 * in a fixed order and returns the binding, or throws with the first missing id.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class ListitemCreateShoppingListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout familyMemberContainer;

  @NonNull
  public final FrameLayout selectedOverLay;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView title;

  public ListitemCreateShoppingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout familyMemberContainer, @NonNull FrameLayout selectedOverLay,
      @NonNull TextView subTitle, @NonNull ImageView thumbnailImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.familyMemberContainer = familyMemberContainer;
    this.selectedOverLay = selectedOverLay;
    this.subTitle = subTitle;
    this.thumbnailImage = thumbnailImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCreateShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped until some container assigns params. attachToParent must stay
    // false, because there is nothing to add the row to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCreateShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_create_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCreateShoppingListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw below, with id set to that view's id. The
    // checks run in the order familyMemberContainer, selectedOverLay, subTitle, thumbnailImage,
    // title.
    missingId: {
      id = R.id.familyMemberContainer;
      FlexboxLayout familyMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (familyMemberContainer == null) {
        break missingId;
      }

      id = R.id.selectedOverLay;
      FrameLayout selectedOverLay = ViewBindings.findChildViewById(rootView, id);
      if (selectedOverLay == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListitemCreateShoppingListBinding((ConstraintLayout) rootView, familyMemberContainer, selectedOverLay, subTitle, thumbnailImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
