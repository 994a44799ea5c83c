package com.peldario.app.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.day.view.DayScoreView;

public final class FragmentDayScoreBinding implements ViewBinding {
  @NonNull
  public final DayScoreView dayScoreView;

  /**
   * The only view is the root, so dayScoreView and getRoot return the same object.
   */
  public FragmentDayScoreBinding(@NonNull DayScoreView rootView) {
    this.dayScoreView = rootView;
  }

  @Override
  @NonNull
  public DayScoreView getRoot() {
    return dayScoreView;
  }
}
