package com.peldario.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a week-day list item's name label and its vertical line view; both must be non-null.
 */
public final class ListitemWeekDayItemBinding implements ViewBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final View verticalLine;

  public ListitemWeekDayItemBinding(@NonNull TextView name, @NonNull View verticalLine) {
    this.name = name;
    this.verticalLine = verticalLine;
  }

}
