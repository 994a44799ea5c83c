/*
 * Binds the activity_create_shopping_list layout, a LinearLayout root, to a TextView, a
 * RecyclerView, a Button and an appcompat Toolbar. inflate builds the tree and passes its root to
 * bind, which looks up the four ids in order and throws, naming the first absent one.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityCreateShoppingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

    public final TextView noDataText;
    public final RecyclerView recyclerView;
    public final Button saveButton;
    public final Toolbar toolbar;

    public ActivityCreateShoppingListBinding(LinearLayout rootView, TextView noDataText, RecyclerView recyclerView, Button saveButton, Toolbar toolbar) {
        this.rootView = rootView;
        this.noDataText = noDataText;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, as bind's LinearLayout cast
    // needs; attaching is then done by hand if requested, with a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateShoppingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search so a break leaves the failing id; if no_data_text is
      // found but save_button is not, the message names save_button.
      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The appcompat Toolbar is required; a platform Toolbar under this id would fail the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCreateShoppingListBinding((LinearLayout) rootView, noDataText, recyclerView, saveButton, toolbar);
    }
    // Resolves the failed id's package:type/entry name; Resources.NotFoundException replaces this
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
