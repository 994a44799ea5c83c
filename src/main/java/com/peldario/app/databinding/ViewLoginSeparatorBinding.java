/*
 * Binds a RelativeLayout separator to its one TextView, or. inflate creates a new RelativeLayout
 * from the layout, attaches it to a parent on request, and passes that new root to bind, which
 * finds the TextView by id.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

public final class ViewLoginSeparatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView or;

  public ViewLoginSeparatorBinding(@NonNull RelativeLayout rootView, @NonNull TextView or) {
    this.rootView = rootView;
    this.or = or;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach: the separator is created detached, with no parent layout params.
   */
  @NonNull
  public static ViewLoginSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static ViewLoginSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.view_login_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginSeparatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure always names or.
      id = R.id.or;
      TextView or = ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      // ClassCastException if the root is not a RelativeLayout.
      return new ViewLoginSeparatorBinding((RelativeLayout) rootView, or);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
