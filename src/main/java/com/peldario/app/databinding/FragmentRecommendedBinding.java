package com.peldario.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FragmentRecommendedBinding implements ViewBinding {
  // This binding holds no views, so there is no root to return.
  @Override
  public View getRoot() {
    // Callers receive null here and must check before using it.
    return null;
  }

  @NonNull
  public static FragmentRecommendedBinding bind(@NonNull View rootView) {
    return new FragmentRecommendedBinding();
  }
}
