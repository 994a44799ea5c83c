package com.peldario.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentEditWorkoutSportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout sportsList;

  /**
   * The list layout is the root, so sportsList and getRoot share one instance.
   */
  public FragmentEditWorkoutSportBinding(@NonNull LinearLayout rootView) {
    this.sportsList = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return sportsList;
  }
}
