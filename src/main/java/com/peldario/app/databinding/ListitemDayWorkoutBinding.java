package com.peldario.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one workout entry in a day plan. The root is a ConstraintLayout, and getRoot returns
 * that type.
 */
public final class ListitemDayWorkoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dayPlanTime;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final FrameLayout overlayDone;

  @NonNull
  public final ImageView sourceAppIcon;

  @NonNull
  public final ImageView stroke;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verticalLine;

  /**
   * Arguments are positional. menuButton, sourceAppIcon and stroke are adjacent ImageView
   * parameters, so a swap among them compiles and goes unnoticed.
   */
  public ListitemDayWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerAddWorkoutIconNew, @NonNull TextView dayPlanTime,
      @NonNull ImageView menuButton, @NonNull FrameLayout overlayDone,
      @NonNull ImageView sourceAppIcon, @NonNull ImageView stroke,
      @NonNull FrameLayout thumbnail, @NonNull ImageView thumbnailImage,
      @NonNull TextView title, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.dayPlanTime = dayPlanTime;
    this.menuButton = menuButton;
    this.overlayDone = overlayDone;
    this.sourceAppIcon = sourceAppIcon;
    this.stroke = stroke;
    this.title = title;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
