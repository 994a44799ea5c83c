/*
 * Inflates listitem_search_tip_no_recent without attaching it, adds the row to the parent only
 * when asked, and passes it to bind, which keeps the root typed as a LinearLayout.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ee.geneto.app.R;

/**
 * Tip row of the food search; it binds no view apart from its root.
 */
public final class ListitemSearchTipNoRecentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListitemSearchTipNoRecentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSearchTipNoRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the row, not the parent, so bind receives the row
    // itself.
    View root = inflater.inflate(R.layout.listitem_search_tip_no_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSearchTipNoRecentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type throws ClassCastException here.
    return new ListitemSearchTipNoRecentBinding((LinearLayout) rootView);
  }
}
