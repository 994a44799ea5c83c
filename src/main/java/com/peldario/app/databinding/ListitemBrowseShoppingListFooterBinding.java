/*
 * Binds the listitem_browse_shopping_list_footer layout: one EditText under a FrameLayout root,
 * found by id in bind after inflate builds the tree.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once.
 */
public final class ListitemBrowseShoppingListFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText textInput;

  /**
   * Stores the views without checks.
   */
  public ListitemBrowseShoppingListFooterBinding(@NonNull FrameLayout rootView,
      @NonNull EditText textInput) {
    this.rootView = rootView;
    this.textInput = textInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemBrowseShoppingListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemBrowseShoppingListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; attaching on request needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_browse_shopping_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding when text_input is found; otherwise it throws NullPointerException naming
   * that id, the only one checked, and a root that is not a FrameLayout fails the cast.
   */
  @NonNull
  public static ListitemBrowseShoppingListFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_input;
      // A view with this id that is not an EditText makes the assignment throw ClassCastException
      // rather than yield null.
      EditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      return new ListitemBrowseShoppingListFooterBinding((FrameLayout) rootView, textInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
