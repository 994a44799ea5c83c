/*
 * Binds a day-plan workout row under a ConstraintLayout root. Its children are the time and title
 * texts, a thumbnail frame and image, a source-app icon, a done overlay, a menu button, a stroke
 * image, a vertical line and a container for the add-workout icon. The one-argument inflate
 * forwards with no parent; the full inflate inflates the layout, optionally attaches it and calls
 * bind. bind resolves all ten children in a fixed order and builds the binding, or throws naming
 * the first id it could not find.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public final LinearLayout containerAddWorkoutIconNew;

  @NonNull
  public final FrameLayout thumbnail;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * The parameters follow bind's lookup order, not the order of the field declarations:
   * containerAddWorkoutIconNew comes second, and thumbnail and thumbnailImage come before title.
   * ImageView appears four times and FrameLayout twice, so a call with the arguments out of order
   * still compiles and wires the wrong views.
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
    this.containerAddWorkoutIconNew = containerAddWorkoutIconNew;
    this.thumbnail = thumbnail;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDayWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout_ attributes of the root are not turned into params, and
    // attaching is impossible, so attachToParent is fixed at false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDayWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens separately, below.
    View root = inflater.inflate(R.layout.listitem_day_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDayWorkoutBinding bind(@NonNull View rootView) {
    int id;
    // If overlay_done and title are both missing, overlay_done is checked fourth and title ninth,
    // so the message names overlay_done.
    missingId: {
      id = R.id.container_add_workout_icon_new;
      LinearLayout containerAddWorkoutIconNew = ViewBindings.findChildViewById(rootView, id);
      if (containerAddWorkoutIconNew == null) {
        break missingId;
      }
      id = R.id.day_plan_time;
      TextView dayPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (dayPlanTime == null) {
        break missingId;
      }
      id = R.id.menuButton;
      ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }
      id = R.id.overlay_done;
      FrameLayout overlayDone = ViewBindings.findChildViewById(rootView, id);
      if (overlayDone == null) {
        break missingId;
      }
      id = R.id.source_app_icon;
      ImageView sourceAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (sourceAppIcon == null) {
        break missingId;
      }
      id = R.id.stroke;
      ImageView stroke = ViewBindings.findChildViewById(rootView, id);
      if (stroke == null) {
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
      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout. The arguments are passed in constructor order, which
      // is also the lookup order above.
      return new ListitemDayWorkoutBinding((ConstraintLayout) rootView, containerAddWorkoutIconNew, dayPlanTime, menuButton, overlayDone, sourceAppIcon, stroke, thumbnail, thumbnailImage, title, verticalLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
