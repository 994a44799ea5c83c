/*
 * Binds the listitem_browse_shopping_list layout: two TextViews, an ImageButton and a CheckBox
 * under a FrameLayout root. inflate builds the tree and bind looks up the four children by id,
 * returning a binding or throwing with the resource name of the first missing id.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once per inflation.
 */
public final class ListitemBrowseShoppingListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final CheckBox doneCheckBox;

  @NonNull
  public final TextView name;

  /**
   * Stores the views as given; checks are left to bind.
   */
  public ListitemBrowseShoppingListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView amount, @NonNull ImageButton deleteButton, @NonNull CheckBox doneCheckBox,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.amount = amount;
    this.deleteButton = deleteButton;
    this.doneCheckBox = doneCheckBox;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBrowseShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root's layout_ attributes from its layout file are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBrowseShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; attachToParent true with a null parent throws on
    // the next line.
    View root = inflater.inflate(R.layout.listitem_browse_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is amount, delete_button, done_check_box, name; when several are missing, the earliest
   * is reported.
   */
  @NonNull
  public static ListitemBrowseShoppingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.done_check_box;
      CheckBox doneCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (doneCheckBox == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all four lookups succeed.
      return new ListitemBrowseShoppingListBinding((FrameLayout) rootView, amount, deleteButton, doneCheckBox, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
