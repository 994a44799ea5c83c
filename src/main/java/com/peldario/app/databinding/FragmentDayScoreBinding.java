/*
 * Wraps a layout whose root is itself a DayScoreView, so the single field and getRoot return the
 * same object.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.day.view.DayScoreView;

public final class FragmentDayScoreBinding implements ViewBinding {
  @NonNull
  public final DayScoreView dayScoreView;

  public FragmentDayScoreBinding(@NonNull DayScoreView rootView) {
    this.dayScoreView = rootView;
  }

  @Override
  @NonNull
  public DayScoreView getRoot() {
    return dayScoreView;
  }

  /**
   * Only casts. A root that is not a DayScoreView throws ClassCastException, and a null argument
   * passes the cast and leaves the field null.
   */
  @NonNull
  public static FragmentDayScoreBinding bind(@NonNull View rootView) {
    return new FragmentDayScoreBinding((DayScoreView) rootView);
  }

}
