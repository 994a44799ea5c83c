/*
 * Binds a MaterialCardView card to its eight inner views: activity icon, time and title with their
 * LinearLayout, a card content LinearLayout, and a countdown AppCompatTextView with its unit
 * TextView and container. Unlike the merge-based bindings, inflate here creates a new root from
 * the layout, optionally adds it to a parent, and binds that new root. bind then finds each child
 * by id and fails with a NullPointerException naming the first missing one.
 */
package com.peldario.app.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ViewDayPlanNextBinding implements ViewBinding {
  /**
   * Public, so the card can be read without going through getRoot.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final LinearLayout activityCopy;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final LinearLayout cardContent;

  /**
   * AppCompatTextView rather than TextView; a plain TextView under countdown fails the typed
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView countdown;

  @NonNull
  public final LinearLayout countdownContainer;

  @NonNull
  public final TextView countdownUnit;

  /**
   * Positions matter: three LinearLayouts and three TextViews share types, so swapped arguments
   * among them compile.
   */
  public ViewDayPlanNextBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout activityCopy, @NonNull ImageView activityIcon,
      @NonNull TextView activityTime, @NonNull TextView activityTitle,
      @NonNull LinearLayout cardContent, @NonNull AppCompatTextView countdown,
      @NonNull LinearLayout countdownContainer, @NonNull TextView countdownUnit) {
    this.rootView = rootView;
    this.activityCopy = activityCopy;
    this.activityIcon = activityIcon;
    this.activityTime = activityTime;
    this.activityTitle = activityTitle;
    this.cardContent = cardContent;
    this.countdown = countdown;
    this.countdownContainer = countdownContainer;
    this.countdownUnit = countdownUnit;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with true, a null parent makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static ViewDayPlanNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the new MaterialCardView
    // root rather than parent; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_day_plan_next, parent, false);
    // Adding the view by hand after inflation keeps root as the value passed to bind in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView; the cast in the return throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static ViewDayPlanNextBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in field order; e.g. with countdown missing, id is left at R.id.countdown and
    // the last two lookups never run.
    missingId: {
      id = R.id.activity_copy;
      LinearLayout activityCopy = ViewBindings.findChildViewById(rootView, id);
      if (activityCopy == null) {
        break missingId;
      }
      id = R.id.activity_icon;
      ImageView activityIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityIcon == null) {
        break missingId;
      }
      id = R.id.activity_time;
      TextView activityTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTime == null) {
        break missingId;
      }
      id = R.id.activity_title;
      TextView activityTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }
      id = R.id.card_content;
      LinearLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }
      id = R.id.countdown;
      AppCompatTextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }
      id = R.id.countdown_container;
      LinearLayout countdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }
      id = R.id.countdown_unit;
      TextView countdownUnit = ViewBindings.findChildViewById(rootView, id);
      if (countdownUnit == null) {
        break missingId;
      }
      return new ViewDayPlanNextBinding((MaterialCardView) rootView, activityCopy, activityIcon, activityTime, activityTitle, cardContent, countdown, countdownContainer, countdownUnit);
    }
    // The resource name of whichever id was being looked up when the block broke off goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
