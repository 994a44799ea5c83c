/*
 * Binds the bottomsheet_day_score_info layout. inflate creates the tree without attaching it
 * through the inflater, optionally adds it to a parent, and hands it to bind. bind requires three
 * child views and wraps them together with the NestedScrollView root. Only the three-argument
 * inflate exists, so callers without a container pass null and false.
 */
package com.peldario.app.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class BottomsheetDayScoreInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView dayScoreInfoNoteFallback;

  /**
   * Bound as a LinearLayout container. bind checks only that it exists, not what children it
   * holds.
   */
  @NonNull
  public final LinearLayout dayScoreInfoRowsContainer;

  @NonNull
  public final TextView dayScoreInfoSubtitle;

  public BottomsheetDayScoreInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView dayScoreInfoNoteFallback,
      @NonNull LinearLayout dayScoreInfoRowsContainer,
      @NonNull TextView dayScoreInfoSubtitle) {
    this.rootView = rootView;
    this.dayScoreInfoNoteFallback = dayScoreInfoNoteFallback;
    this.dayScoreInfoRowsContainer = dayScoreInfoRowsContainer;
    this.dayScoreInfoSubtitle = dayScoreInfoSubtitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDayScoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_day_score_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDayScoreInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day_score_info_note_fallback;
      TextView dayScoreInfoNoteFallback = ViewBindings.findChildViewById(rootView, id);
      if (dayScoreInfoNoteFallback == null) {
        break missingId;
      }
      id = R.id.day_score_info_rows_container;
      LinearLayout dayScoreInfoRowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayScoreInfoRowsContainer == null) {
        break missingId;
      }
      id = R.id.day_score_info_subtitle;
      TextView dayScoreInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dayScoreInfoSubtitle == null) {
        break missingId;
      }
      return new BottomsheetDayScoreInfoBinding((NestedScrollView) rootView, dayScoreInfoNoteFallback, dayScoreInfoRowsContainer, dayScoreInfoSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
