/*
 * Wraps a layout whose root is a FrameLayout, with no child lookups and no inflate method.
 */
package com.peldario.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FragmentRecommendedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public FragmentRecommendedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  // This binding holds no child views, only the layout's root.
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only casts. A root that is not a FrameLayout throws ClassCastException, and null passes the
   * cast unchanged.
   */
  @NonNull
  public static FragmentRecommendedBinding bind(@NonNull View rootView) {
    return new FragmentRecommendedBinding((FrameLayout) rootView);
  }
}
