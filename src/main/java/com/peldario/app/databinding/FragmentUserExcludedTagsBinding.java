/*
 * Wraps a layout whose only bound view is its LinearLayout root, exposed both as tagsContainer and
 * through getRoot; bind does no id lookups, it only checks for null and casts.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.View;

import android.view.LayoutInflater;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public static FragmentUserExcludedTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserExcludedTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_excluded_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserExcludedTagsBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so without this check a null root would yield a binding
    // holding null; here it throws with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout tagsContainer = (LinearLayout) rootView;
    return new FragmentUserExcludedTagsBinding(tagsContainer);
  }
}
