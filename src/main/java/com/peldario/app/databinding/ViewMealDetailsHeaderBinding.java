package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.calendarbar.CalendarBarView;
import com.peldario.app.presentation.common.widget.mealheader.MealDetailsHeader;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Binds a MealDetailsHeader to six meal-type TextViews, a FlowLayout, a calendar bar and a toolbar
 * with its title and date texts. Unlike the main toolbar, the day-of-month and day-of-week texts
 * are plain fields here rather than a nested binding.
 */
public final class ViewMealDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final MealDetailsHeader rootView;

  @NonNull
  public final TextView breakfastButton;

  @NonNull
  public final CalendarBarView calendarBar;

  @NonNull
  public final TextView dinnerButton;

  @NonNull
  public final TextView earlySnackButton;

  @NonNull
  public final TextView lateSnackButton;

  @NonNull
  public final TextView lunchButton;

  @NonNull
  public final FlowLayout mealTypeContainer;

  @NonNull
  public final TextView snackButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarDayOfMonth;

  @NonNull
  public final TextView toolbarDayOfWeek;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Nine of the twelve views are TextViews, so argument order is the only guard against binding
   * one in another's place.
   */
  public ViewMealDetailsHeaderBinding(@NonNull MealDetailsHeader rootView,
      @NonNull TextView breakfastButton, @NonNull CalendarBarView calendarBar,
      @NonNull TextView dinnerButton, @NonNull TextView earlySnackButton,
      @NonNull TextView lateSnackButton, @NonNull TextView lunchButton,
      @NonNull FlowLayout mealTypeContainer, @NonNull TextView snackButton,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarDayOfMonth,
      @NonNull TextView toolbarDayOfWeek, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.breakfastButton = breakfastButton;
    this.calendarBar = calendarBar;
    this.dinnerButton = dinnerButton;
    this.earlySnackButton = earlySnackButton;
    this.lateSnackButton = lateSnackButton;
    this.lunchButton = lunchButton;
    this.mealTypeContainer = mealTypeContainer;
    this.snackButton = snackButton;
    this.toolbar = toolbar;
    this.toolbarDayOfMonth = toolbarDayOfMonth;
    this.toolbarDayOfWeek = toolbarDayOfWeek;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public MealDetailsHeader getRoot() {
    return rootView;
  }

}
