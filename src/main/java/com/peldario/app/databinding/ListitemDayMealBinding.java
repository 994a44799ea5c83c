package com.peldario.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one meal entry in a day plan. The root is a RelativeLayout, and getRoot returns that
 * type.
 */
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
   * All thirteen arguments are positional and several share a type: title, subTitle, dayPlanTime
   * and plannedBadge are TextView, and thumbnail and mealOverlayDone are FrameLayout. A swapped
   * pair compiles and binds the wrong view silently.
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

}
