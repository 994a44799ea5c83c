/*
 * Binds a meal-details header: a Toolbar with title and day texts, a calendar bar, and six
 * meal-type text buttons inside a flow layout. inflate places the layout's children into the given
 * parent and binds that parent. bind can also be used on an existing tree. bind fetches twelve
 * children in alphabetical id order and casts the root to MealDetailsHeader. It throws with the
 * resource name of the first missing id.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.calendarbar.CalendarBarView;
import com.peldario.app.presentation.common.widget.mealheader.MealDetailsHeader;

import org.apmem.tools.layouts.FlowLayout;

public final class ViewMealDetailsHeaderBinding implements ViewBinding {
  /**
   * Whatever view is passed to bind. bind's cast requires it to be a MealDetailsHeader.
   */
  @NonNull
  private final MealDetailsHeader rootView;

  /**
   * One of six meal-type text views. The others are dinner, early snack, late snack, lunch and
   * snack.
   */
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

  /**
   * Found like any other child. Its children are not looked up through it.
   */
  @NonNull
  public final FlowLayout mealTypeContainer;

  @NonNull
  public final TextView snackButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The day texts are direct lookups on the root here, not parts of a nested binding.
   */
  @NonNull
  public final TextView toolbarDayOfMonth;

  @NonNull
  public final TextView toolbarDayOfWeek;

  @NonNull
  public final TextView toolbarTitle;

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


  @NonNull
  public static ViewMealDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The two-argument form attaches the content to parent.
    inflater.inflate(R.layout.view_meal_details_header, parent);
    // bind searches parent, which now holds the inflated views, and casts it at the end.
    return bind(parent);
  }

  @NonNull
  public static ViewMealDetailsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so the error path reports the first view that was not
      // found.
      id = R.id.breakfast_button;
      TextView breakfastButton = ViewBindings.findChildViewById(rootView, id);
      if (breakfastButton == null) {
        break missingId;
      }

      id = R.id.calendar_bar;
      // The generic lookup casts to CalendarBarView. A different class with this id fails with
      // ClassCastException instead of the missing-id message.
      CalendarBarView calendarBar = ViewBindings.findChildViewById(rootView, id);
      if (calendarBar == null) {
        break missingId;
      }

      id = R.id.dinner_button;
      TextView dinnerButton = ViewBindings.findChildViewById(rootView, id);
      if (dinnerButton == null) {
        break missingId;
      }

      id = R.id.early_snack_button;
      TextView earlySnackButton = ViewBindings.findChildViewById(rootView, id);
      if (earlySnackButton == null) {
        break missingId;
      }

      id = R.id.late_snack_button;
      TextView lateSnackButton = ViewBindings.findChildViewById(rootView, id);
      if (lateSnackButton == null) {
        break missingId;
      }

      id = R.id.lunch_button;
      TextView lunchButton = ViewBindings.findChildViewById(rootView, id);
      if (lunchButton == null) {
        break missingId;
      }

      id = R.id.meal_type_container;
      FlowLayout mealTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeContainer == null) {
        break missingId;
      }

      id = R.id.snack_button;
      TextView snackButton = ViewBindings.findChildViewById(rootView, id);
      if (snackButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_day_of_month;
      TextView toolbarDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDayOfMonth == null) {
        break missingId;
      }

      id = R.id.toolbar_day_of_week;
      TextView toolbarDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDayOfWeek == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only with all twelve children present. The root cast to MealDetailsHeader follows.
      return new ViewMealDetailsHeaderBinding((MealDetailsHeader) rootView, breakfastButton, calendarBar, dinnerButton, earlySnackButton, lateSnackButton, lunchButton, mealTypeContainer, snackButton, toolbar, toolbarDayOfMonth, toolbarDayOfWeek, toolbarTitle);
    }
    // Translates the recorded id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
