package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the next-activity day-plan card. Its MaterialCardView root is kept as a field.
 */
public final class ViewDayPlanNextBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView activityIcon;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final TextView activityTitle;

  /**
   * countdown is typed as AppCompatTextView rather than plain TextView. Its unit is shown in the
   * separate countdownUnit view.
   */
  @NonNull
  public final AppCompatTextView countdown;

  @NonNull
  public final TextView countdownUnit;

  /**
   * Nine arguments, bound by position. The LinearLayout arguments and the TextView arguments each
   * share a type, so their order must match the layout.
   */
  public ViewDayPlanNextBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout activityCopy, @NonNull ImageView activityIcon,
      @NonNull TextView activityTime, @NonNull TextView activityTitle,
      @NonNull LinearLayout card, @NonNull AppCompatTextView countdown,
      @NonNull LinearLayout countdownLayout, @NonNull TextView countdownUnit) {
    this.rootView = rootView;
    this.activityIcon = activityIcon;
    this.activityTime = activityTime;
    this.activityTitle = activityTitle;
    this.countdown = countdown;
    this.countdownUnit = countdownUnit;
  }

}
