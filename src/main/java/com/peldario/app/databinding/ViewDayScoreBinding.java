package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.day.view.DayScoreView;

/**
 * Binding for DayScoreView: a circle text, a title and a subline.
 */
public final class ViewDayScoreBinding implements ViewBinding {
  @NonNull
  public final TextView dayScoreCircle;

  @NonNull
  public final TextView dayScoreSubline;

  @NonNull
  public final TextView dayScoreTitle;

  /**
   * Four same-kind child views follow the root, matched only by position. Keep the TextView
   * arguments in order.
   */
  public ViewDayScoreBinding(@NonNull DayScoreView rootView, @NonNull TextView dayScoreCircle,
      @NonNull ImageView dayScoreContent, @NonNull TextView dayScoreSubline,
      @NonNull TextView dayScoreTitle) {
    this.dayScoreCircle = dayScoreCircle;
    this.dayScoreSubline = dayScoreSubline;
    this.dayScoreTitle = dayScoreTitle;
  }

}
