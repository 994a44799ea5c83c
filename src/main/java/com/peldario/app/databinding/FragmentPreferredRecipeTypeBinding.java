/*
 * Binds a layout consisting of one platform NumberPicker, inflated from
 * fragment_preferred_recipe_type. Both inflate overloads end in bind, which null-checks and casts
 * the root; the picker is both the field and getRoot.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.View;

import android.view.LayoutInflater;

import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentPreferredRecipeTypeBinding implements ViewBinding {
  @NonNull
  public final NumberPicker numberPicker;

  public FragmentPreferredRecipeTypeBinding(@NonNull NumberPicker rootView) {
    this.numberPicker = rootView;
  }

  @Override
  @NonNull
  public NumberPicker getRoot() {
    return numberPicker;
  }

  /**
   * Uses no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static FragmentPreferredRecipeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferredRecipeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The addView below does it, and it needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preferred_recipe_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferredRecipeTypeBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, because the cast on the next line would accept it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a NumberPicker throws ClassCastException here.
    NumberPicker numberPicker = (NumberPicker) rootView;
    return new FragmentPreferredRecipeTypeBinding(numberPicker);
  }
}
