/*
 * Binds a recipe list row under a FrameLayout root: name, status and rejected-reason texts and a
 * menu button. inflate, with or without a parent, builds the layout and hands its root to bind.
 * bind resolves the four children and returns the binding, or throws naming the first one absent.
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
import androidx.viewbinding.ViewBinding;

public final class ListitemRecipesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rejectedReason;

  @NonNull
  public final TextView status;

  public ListitemRecipesBinding(@NonNull FrameLayout rootView, @NonNull ImageView menuButton,
      @NonNull TextView name, @NonNull TextView rejectedReason, @NonNull TextView status) {
    this.rootView = rootView;
    this.menuButton = menuButton;
    this.name = name;
    this.rejectedReason = rejectedReason;
    this.status = status;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row carries no layout params from its XML, and it cannot be attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_recipes, parent, false);
    // This requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRecipesBinding bind(@NonNull View rootView) {
    int id;
    // The checks run menu_button, name, rejected_reason, status. With only status present, the
    // error names menu_button, because it is checked first.
    missingId: {
      id = R.id.menu_button;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rejected_reason;
      TextView rejectedReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectedReason == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ListitemRecipesBinding((FrameLayout) rootView, menuButton, name, rejectedReason, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
