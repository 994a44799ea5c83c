/*
 * Binds a week-day row: a score dot, a title text and a LinearLayout of the day's items. bind is
 * the only factory and keeps the actual root through the private constructor. The public
 * constructor instead passes dayScoreDot as both the root and the dot. As a result, getRoot
 * returns the real root for bound instances but the dot for instances built directly.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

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

  @NonNull
  private final View rootView;

  public ListitemWeekDayBinding(@NonNull View dayScoreDot, @NonNull TextView titleText,
      @NonNull LinearLayout weekDayItemsContainer) {
    // Here dayScoreDot is passed twice, so getRoot on this instance returns the dot view.
    this(dayScoreDot, dayScoreDot, titleText, weekDayItemsContainer);
  }

  private ListitemWeekDayBinding(@NonNull View rootView, @NonNull View dayScoreDot,
      @NonNull TextView titleText, @NonNull LinearLayout weekDayItemsContainer) {
    this.rootView = rootView;
    this.dayScoreDot = dayScoreDot;
    this.titleText = titleText;
    this.weekDayItemsContainer = weekDayItemsContainer;
  }

  // The root view is kept in rootView.
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemWeekDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayScoreDot;
      View dayScoreDot = ViewBindings.findChildViewById(rootView, id);
      if (dayScoreDot == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.week_day_items_container;
      LinearLayout weekDayItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekDayItemsContainer == null) {
        break missingId;
      }
      // The real root is passed separately from the three children through the private
      // constructor.
      return new ListitemWeekDayBinding(rootView, dayScoreDot, titleText, weekDayItemsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
