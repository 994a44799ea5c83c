package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * The root of this bottom sheet is a NestedScrollView, so getRoot() returns that type rather than
 * a plain View.
 */
public final class BottomsheetDayScoreInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView dayScoreInfoNoteFallback;

  @NonNull
  public final LinearLayout dayScoreInfoRowsContainer;

  @NonNull
  public final TextView dayScoreInfoSubtitle;

  /**
   * Fields are assigned once here. No view is looked up or validated.
   */
  public BottomsheetDayScoreInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView dayScoreInfoNoteFallback,
      @NonNull LinearLayout dayScoreInfoRowsContainer,
      @NonNull TextView dayScoreInfoSubtitle) {
    this.rootView = rootView;
    this.dayScoreInfoNoteFallback = dayScoreInfoNoteFallback;
    this.dayScoreInfoRowsContainer = dayScoreInfoRowsContainer;
    this.dayScoreInfoSubtitle = dayScoreInfoSubtitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
