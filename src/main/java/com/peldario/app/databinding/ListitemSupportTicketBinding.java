package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Row layout for a single ticket in the list.
 */
public final class ListitemSupportTicketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView badgeState;

  @NonNull
  public final TextView badgeUnread;

  @NonNull
  public final TextView chipCategory;

  @NonNull
  public final TextView textSubject;

  @NonNull
  public final TextView textTime;

  /**
   * All five arguments after rootView are TextView. Only argument order keeps badgeState,
   * badgeUnread, chipCategory, textSubject and textTime apart, and a swap compiles.
   */
  public ListitemSupportTicketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView badgeState, @NonNull TextView badgeUnread,
      @NonNull TextView chipCategory, @NonNull TextView textSubject, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.badgeState = badgeState;
    this.badgeUnread = badgeUnread;
    this.chipCategory = chipCategory;
    this.textSubject = textSubject;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
