/*
 * Binds a quick search tip row and exposes only its ConstraintLayout root. inflate still requires
 * three children to be present in the layout, tip_barcode, tip_filter and title, and throws naming
 * the first one absent. Because of this, a layout without them fails at inflation.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ee.geneto.app.R;

public final class ListitemSearchTipQuickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ListitemSearchTipQuickBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSearchTipQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false; the caller must add getRoot() to a container, and parent, which may
    // be null, only shapes the params.
    View root = inflater.inflate(R.layout.listitem_search_tip_quick, parent, false);

    int id;
    missingId: {
      // The lookup results are cast to LinearLayoutCompat on assignment, so a view of another
      // class under tip_barcode or tip_filter throws ClassCastException.
      id = R.id.tip_barcode;
      LinearLayoutCompat tipBarcode = ViewBindings.findChildViewById(root, id);
      if (tipBarcode == null) {
        break missingId;
      }

      id = R.id.tip_filter;
      LinearLayoutCompat tipFilter = ViewBindings.findChildViewById(root, id);
      if (tipFilter == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      // Only the root is kept; the root must be a ConstraintLayout.
      return new ListitemSearchTipQuickBinding((ConstraintLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
