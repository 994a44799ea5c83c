/*
 * Inflates activity_notification_inbox and binds its ConstraintLayout root to five views: a
 * TextView, a RecyclerView, a ContentLoadingProgressBar, a SwipeRefreshLayout and a toolbar. bind
 * looks them up in field order and returns a binding only when all exist; otherwise it throws a
 * NullPointerException that names the missing id. The final fields only ever point at views of the
 * tree passed to bind.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The lookups run over all descendants, so bind does not depend on how the RecyclerView, refresh
 * layout and other views are nested. It depends only on each id occurring somewhere below the
 * root.
 */
public final class ActivityNotificationInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView notificationInboxEmpty;

  @NonNull
  public final RecyclerView notificationInboxList;

  @NonNull
  public final ContentLoadingProgressBar notificationInboxPageProgress;

  @NonNull
  public final SwipeRefreshLayout notificationInboxRefresh;

  @NonNull
  public final Toolbar notificationInboxToolbar;

  /**
   * Stores the five references unchanged; the constructor checks nothing, so the non-null
   * guarantee comes from bind.
   */
  public ActivityNotificationInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView notificationInboxEmpty, @NonNull RecyclerView notificationInboxList,
      @NonNull ContentLoadingProgressBar notificationInboxPageProgress,
      @NonNull SwipeRefreshLayout notificationInboxRefresh, @NonNull Toolbar notificationInboxToolbar) {
    this.rootView = rootView;
    this.notificationInboxEmpty = notificationInboxEmpty;
    this.notificationInboxList = notificationInboxList;
    this.notificationInboxPageProgress = notificationInboxPageProgress;
    this.notificationInboxRefresh = notificationInboxRefresh;
    this.notificationInboxToolbar = notificationInboxToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by hand after inflating with attachToRoot false, which leaves parent
   * influencing only the layout params; a true flag needs a non-null parent.
   */
  @NonNull
  public static ActivityNotificationInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationInboxBinding bind(@NonNull View rootView) {
    // Ids here are camelCase like the fields; id records the one in progress so a break can report
    // it.
    int id;
    missingId: {
      id = R.id.notificationInboxEmpty;
      TextView notificationInboxEmpty = ViewBindings.findChildViewById(rootView, id);
      if (notificationInboxEmpty == null) {
        break missingId;
      }

      id = R.id.notificationInboxList;
      RecyclerView notificationInboxList = ViewBindings.findChildViewById(rootView, id);
      if (notificationInboxList == null) {
        break missingId;
      }

      id = R.id.notificationInboxPageProgress;
      // The ContentLoadingProgressBar type comes from the inferred generic return, so a view of
      // another class under this id fails with ClassCastException.
      ContentLoadingProgressBar notificationInboxPageProgress = ViewBindings.findChildViewById(rootView, id);
      if (notificationInboxPageProgress == null) {
        break missingId;
      }

      id = R.id.notificationInboxRefresh;
      SwipeRefreshLayout notificationInboxRefresh = ViewBindings.findChildViewById(rootView, id);
      if (notificationInboxRefresh == null) {
        break missingId;
      }

      id = R.id.notificationInboxToolbar;
      Toolbar notificationInboxToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationInboxToolbar == null) {
        break missingId;
      }

      return new ActivityNotificationInboxBinding((ConstraintLayout) rootView, notificationInboxEmpty, notificationInboxList, notificationInboxPageProgress, notificationInboxRefresh, notificationInboxToolbar);
    }
    // For a tree lacking notificationInboxRefresh, three lookups pass and the fourth breaks, and
    // the message ends in id/notificationInboxRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
