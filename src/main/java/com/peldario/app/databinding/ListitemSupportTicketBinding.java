/*
 * Binds a support ticket row under a LinearLayout root. Its children are five TextViews: state and
 * unread badges, a category chip, the subject and the time. inflate builds the layout, attaches it
 * only when asked and passes it to bind. bind resolves each child in a fixed order and returns the
 * binding, or throws naming the first absent id.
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
   * All five child parameters are TextViews, so any reordering compiles. The order must match the
   * call at the end of bind.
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

  @NonNull
  public static ListitemSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is not attached by the inflater, so the method returns the row rather than parent.
    View root = inflater.inflate(R.layout.listitem_support_ticket, parent, false);
    // Requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSupportTicketBinding bind(@NonNull View rootView) {
    int id;
    // The checks run badge_state, badge_unread, chip_category, text_subject, text_time. If
    // chip_category and text_time are missing, the message names chip_category.
    missingId: {
      id = R.id.badge_state;
      TextView badgeState = ViewBindings.findChildViewById(rootView, id);
      if (badgeState == null) {
        break missingId;
      }
      id = R.id.badge_unread;
      TextView badgeUnread = ViewBindings.findChildViewById(rootView, id);
      if (badgeUnread == null) {
        break missingId;
      }
      id = R.id.chip_category;
      TextView chipCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipCategory == null) {
        break missingId;
      }
      id = R.id.text_subject;
      TextView textSubject = ViewBindings.findChildViewById(rootView, id);
      if (textSubject == null) {
        break missingId;
      }
      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or ClassCastException is thrown here.
      return new ListitemSupportTicketBinding((LinearLayout) rootView, badgeState, badgeUnread, chipCategory, textSubject, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
