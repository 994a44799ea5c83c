/*
 * Binds the item_cooking_done layout: one MaterialButton under a LinearLayout root. inflate builds
 * the tree and bind checks that the single required id is present before creating the holder.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Fields are final and fixed at construction.
 */
public final class ItemCookingDoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonDoneClose;

  /**
   * Stores the two views without checks; bind is where the button id is verified.
   */
  public ItemCookingDoneBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonDoneClose) {
    this.rootView = rootView;
    this.buttonDoneClose = buttonDoneClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookingDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookingDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned; attaching, when asked for,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cooking_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding when button_done_close is found below rootView; otherwise it throws
   * NullPointerException naming that id, and a root that is not a LinearLayout fails the cast.
   */
  @NonNull
  public static ItemCookingDoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_done_close;
      MaterialButton buttonDoneClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonDoneClose == null) {
        break missingId;
      }

      return new ItemCookingDoneBinding((LinearLayout) rootView, buttonDoneClose);
    }
    // With only one lookup, this message can only name button_done_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
