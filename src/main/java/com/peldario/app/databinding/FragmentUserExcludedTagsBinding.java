package com.peldario.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The tags container is the layout's root, so it and getRoot always return the same view.
 */
public final class FragmentUserExcludedTagsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout tagsContainer;

  public FragmentUserExcludedTagsBinding(@NonNull LinearLayout rootView) {
    this.tagsContainer = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return tagsContainer;
  }
}
