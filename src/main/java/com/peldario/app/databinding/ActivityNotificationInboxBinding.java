package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once in the constructor, so each always refers to the same view.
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
   * Every parameter here has a distinct type, so passing them in the wrong order fails to compile
   * instead of binding the wrong view.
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

  /**
   * Returns the ConstraintLayout passed as the first constructor argument, typed narrower than
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
