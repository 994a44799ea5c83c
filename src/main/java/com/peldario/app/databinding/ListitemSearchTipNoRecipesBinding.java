/*
 * Binds a search tip shown when no recipes match. The row holds one body text under a
 * ConstraintLayout root. inflate builds the layout and passes it to bind, which returns the
 * binding or throws if body is absent.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListitemSearchTipNoRecipesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  public ListitemSearchTipNoRecipesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ListitemSearchTipNoRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the row without params from its XML until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSearchTipNoRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_search_tip_no_recipes, parent, false);
    // Attaching calls addView on parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSearchTipNoRecipesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException, not the
      // missing-view error.
      return new ListitemSearchTipNoRecipesBinding((ConstraintLayout) rootView, body);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
