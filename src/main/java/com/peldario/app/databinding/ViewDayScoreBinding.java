/*
 * Binds a DayScoreView to the five views its layout adds to it: three TextViews for the circle,
 * subline and title, and two ImageViews for content and the info button. inflate inflates the
 * layout into the given DayScoreView and binds that same view, so parent becomes the root. bind
 * searches for each child by id in order and throws NullPointerException naming the first one that
 * is absent.
 */
package com.peldario.app.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.day.view.DayScoreView;

public final class ViewDayScoreBinding implements ViewBinding {
  @NonNull
  private final DayScoreView rootView;

  /**
   * A TextView despite the circle in its id; bind's lookup requires a TextView at
   * day_score_circle.
   */
  @NonNull
  public final TextView dayScoreCircle;

  @NonNull
  public final ImageView dayScoreContent;

  /**
   * ImageView, so the info button is found as an image, not as a Button subclass.
   */
  @NonNull
  public final ImageView dayScoreInfoButton;

  @NonNull
  public final TextView dayScoreSubline;

  @NonNull
  public final TextView dayScoreTitle;

  /**
   * Three TextViews and two ImageViews share types, so swapping two of a kind compiles silently.
   */
  public ViewDayScoreBinding(@NonNull DayScoreView rootView, @NonNull TextView dayScoreCircle,
      @NonNull ImageView dayScoreContent, @NonNull ImageView dayScoreInfoButton,
      @NonNull TextView dayScoreSubline,
      @NonNull TextView dayScoreTitle) {
    this.rootView = rootView;
    this.dayScoreCircle = dayScoreCircle;
    this.dayScoreContent = dayScoreContent;
    this.dayScoreInfoButton = dayScoreInfoButton;
    this.dayScoreSubline = dayScoreSubline;
    this.dayScoreTitle = dayScoreTitle;
  }

  @Override
  @NonNull
  public DayScoreView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDayScoreBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checks null itself so the error message reads parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views are attached to parent; parent must also be a DayScoreView or the cast in bind fails.
    inflater.inflate(R.layout.view_day_score, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDayScoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is circle, content, info button, subline, title; e.g. a missing subline reports
    // day_score_subline and the title is never searched.
    missingId: {
      id = R.id.day_score_circle;
      TextView dayScoreCircle = ViewBindings.findChildViewById(rootView, id);
      if (dayScoreCircle == null) {
        break missingId;
      }
      id = R.id.day_score_content;
      ImageView dayScoreContent = ViewBindings.findChildViewById(rootView, id);
      if (dayScoreContent == null) {
        break missingId;
      }
      id = R.id.day_score_info_button;
      ImageView dayScoreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (dayScoreInfoButton == null) {
        break missingId;
      }
      id = R.id.day_score_subline;
      TextView dayScoreSubline = ViewBindings.findChildViewById(rootView, id);
      if (dayScoreSubline == null) {
        break missingId;
      }
      id = R.id.day_score_title;
      TextView dayScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayScoreTitle == null) {
        break missingId;
      }
      return new ViewDayScoreBinding((DayScoreView) rootView, dayScoreCircle, dayScoreContent, dayScoreInfoButton, dayScoreSubline, dayScoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
