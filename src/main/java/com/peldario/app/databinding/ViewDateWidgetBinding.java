/*
 * Holds a LinearLayout together with two TextViews for the day of month and the day of week; only
 * the constructor builds it, so the caller supplies all three views.
 */
package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewDateWidgetBinding implements ViewBinding {
  /**
   * Public, so callers can read the root directly as well as through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView toolbarDayOfMonth;

  @NonNull
  public final TextView toolbarDayOfWeek;

  public ViewDateWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toolbarDayOfMonth, @NonNull TextView toolbarDayOfWeek) {
    this.rootView = rootView;
    this.toolbarDayOfMonth = toolbarDayOfMonth;
    this.toolbarDayOfWeek = toolbarDayOfWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
