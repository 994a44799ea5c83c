package com.peldario.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListitemWeekDayBinding implements ViewBinding {
  @NonNull
  public final View dayScoreDot;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout weekDayItemsContainer;

  /**
   * The first argument is the root. The constructor does not check that titleText and
   * weekDayItemsContainer lie inside it.
   */
  public ListitemWeekDayBinding(@NonNull View dayScoreDot, @NonNull TextView titleText,
      @NonNull LinearLayout weekDayItemsContainer) {
    this.dayScoreDot = dayScoreDot;
    this.titleText = titleText;
    this.weekDayItemsContainer = weekDayItemsContainer;
  }

  // The root view is kept in dayScoreDot.
  @Override
  @NonNull
  public View getRoot() {
    return dayScoreDot;
  }

}
