/*
 * Binds a day-plan meal row under a RelativeLayout root with twelve required children: the meal
 * and add-meal containers, the time, planned-badge, title and subtitle texts, the thumbnail frame
 * and image, a done overlay, a menu button, a stroke image and a vertical line. inflate builds the
 * layout without attaching it and adds it to parent only on request. bind then resolves every
 * child in a fixed order. Any absent child makes bind throw, so a layout that drops one of these
 * ids fails at inflation rather than later, when a field is used.
 */
package com.peldario.app.databinding;


import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListitemDayMealBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addMealContainer;

  @NonNull
  public final TextView dayPlanTime;

  @NonNull
  public final LinearLayout mealContainer;

  @NonNull
  public final FrameLayout mealOverlayDone;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final TextView plannedBadge;

  @NonNull
  public final ImageView stroke;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final FrameLayout thumbnail;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verticalLine;

  /**
   * Several parameters share a type: two LinearLayouts, two FrameLayouts, three ImageViews and
   * four TextViews. Swapping two arguments of the same type still compiles, so the argument order
   * must match the call at the end of bind.
   */
  public ListitemDayMealBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addMealContainer, @NonNull TextView dayPlanTime,
      @NonNull LinearLayout mealContainer, @NonNull FrameLayout mealOverlayDone,
      @NonNull ImageView menuButton, @NonNull TextView plannedBadge, @NonNull ImageView stroke,
      @NonNull TextView subTitle, @NonNull FrameLayout thumbnail, @NonNull ImageView thumbnailImage,
      @NonNull TextView title, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.addMealContainer = addMealContainer;
    this.dayPlanTime = dayPlanTime;
    this.mealContainer = mealContainer;
    this.mealOverlayDone = mealOverlayDone;
    this.menuButton = menuButton;
    this.plannedBadge = plannedBadge;
    this.stroke = stroke;
    this.subTitle = subTitle;
    this.thumbnail = thumbnail;
    this.thumbnailImage = thumbnailImage;
    this.title = title;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDayMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so that the method returns the row itself.
    // Layout params still come from parent when one is given.
    View root = inflater.inflate(R.layout.listitem_day_meal, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDayMealBinding bind(@NonNull View rootView) {
    int id;
    // If stroke and title are both absent, stroke is checked seventh and title eleventh, so the
    // message names stroke. id always holds the last id tried.
    missingId: {
      id = R.id.add_meal_container;
      LinearLayout addMealContainer = ViewBindings.findChildViewById(rootView, id);
      if (addMealContainer == null) {
        break missingId;
      }
      id = R.id.day_plan_time;
      TextView dayPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (dayPlanTime == null) {
        break missingId;
      }
      id = R.id.meal_container;
      LinearLayout mealContainer = ViewBindings.findChildViewById(rootView, id);
      if (mealContainer == null) {
        break missingId;
      }
      id = R.id.meal_overlay_done;
      FrameLayout mealOverlayDone = ViewBindings.findChildViewById(rootView, id);
      if (mealOverlayDone == null) {
        break missingId;
      }
      id = R.id.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }
      id = R.id.planned_badge;
      TextView plannedBadge = ViewBindings.findChildViewById(rootView, id);
      if (plannedBadge == null) {
        break missingId;
      }
      id = R.id.stroke;
      ImageView stroke = ViewBindings.findChildViewById(rootView, id);
      if (stroke == null) {
        break missingId;
      }
      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }
      id = R.id.thumbnail;
      FrameLayout thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }
      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // verticalLine is typed as a plain View, so a view of any class with this id passes. The
      // other lookups are cast to their declared types on assignment and throw ClassCastException
      // on a type mismatch.
      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }
      // The root must be a RelativeLayout for this cast to succeed.
      return new ListitemDayMealBinding((RelativeLayout) rootView, addMealContainer, dayPlanTime, mealContainer, mealOverlayDone, menuButton, plannedBadge, stroke, subTitle, thumbnail, thumbnailImage, title, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
