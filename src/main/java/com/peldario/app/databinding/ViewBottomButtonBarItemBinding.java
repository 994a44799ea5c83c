/*
 * Binds one BottomButtonBarItem to the three views its merge layout adds: two ImageViews and a
 * TextView. inflate puts the views into the item and calls bind on that same item, which finds
 * each child by id and wraps them.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldario.app.presentation.main.BottomButtonBarItem;

import ee.geneto.app.R;

/**
 * Binding for a single BottomButtonBarItem: its icon, its badge and its label TextView,
 * textBottomNavItem.
 */
public final class ViewBottomButtonBarItemBinding implements ViewBinding {
  /**
   * The item the views were merged into; getRoot returns it typed as plain View, so callers cast
   * to get the item type back.
   */
  @NonNull
  private final BottomButtonBarItem rootView;

  @NonNull
  public final ImageView imageBottomNavBadge;

  @NonNull
  public final ImageView imageBottomNavItem;

  @NonNull
  public final TextView textBottomNavItem;

  public ViewBottomButtonBarItemBinding(@NonNull BottomButtonBarItem rootView,
      @NonNull ImageView imageBottomNavBadge, @NonNull ImageView imageBottomNavItem,
      @NonNull TextView textBottomNavItem) {
    this.rootView = rootView;
    this.imageBottomNavBadge = imageBottomNavBadge;
    this.imageBottomNavItem = imageBottomNavItem;
    this.textBottomNavItem = textBottomNavItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added to parent, which must be the BottomButtonBarItem.
   */
  @NonNull
  public static ViewBottomButtonBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, so the failure names parent instead of surfacing from the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent; a second call on the same item adds another set of the three views.
    inflater.inflate(R.layout.view_bottom_button_bar_item, parent);
    return bind(parent);
  }

  /**
   * Works on the item itself, not on a new inflated root, so rootView must already contain the
   * three children.
   */
  @NonNull
  public static ViewBottomButtonBarItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go badge, icon, text; the first missing one leaves its id in id for the message
    // after the block, e.g. an item with no imageBottomNavItem reports that id and
    // textBottomNavItem is never searched.
    missingId: {
      id = R.id.imageBottomNavBadge;
      ImageView imageBottomNavBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomNavBadge == null) {
        break missingId;
      }

      id = R.id.imageBottomNavItem;
      ImageView imageBottomNavItem = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomNavItem == null) {
        break missingId;
      }

      id = R.id.textBottomNavItem;
      TextView textBottomNavItem = ViewBindings.findChildViewById(rootView, id);
      if (textBottomNavItem == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a BottomButtonBarItem, even if all three
      // children were found.
      return new ViewBottomButtonBarItemBinding((BottomButtonBarItem) rootView, imageBottomNavBadge,
          imageBottomNavItem, textBottomNavItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
