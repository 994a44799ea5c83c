/*
 * Binds the list header, which holds a title and a select-all button. A single inflate both builds
 * the layout and resolves its two children inline, so there is no separate bind method and no
 * attach option. The result is either a binding over the ConstraintLayout root or a
 * NullPointerException naming the absent child.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ee.geneto.app.R;

public final class ListitemCreateShoppingListHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button selectAllButton;

  @NonNull
  public final TextView title;

  public ListitemCreateShoppingListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button selectAllButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.selectAllButton = selectAllButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCreateShoppingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is fixed at false, so the caller must add getRoot() to a container itself.
    // parent only shapes the layout params and may be null.
    View root = inflater.inflate(R.layout.listitem_create_shopping_list_header, parent, false);

    int id;
    missingId: {
      id = R.id.selectAllButton;
      Button selectAllButton = ViewBindings.findChildViewById(root, id);
      if (selectAllButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      return new ListitemCreateShoppingListHeaderBinding((ConstraintLayout) root, selectAllButton,
          title);
    }
    // id still names whichever lookup broke out. If both children are missing, it names
    // selectAllButton, because that one is checked first.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
