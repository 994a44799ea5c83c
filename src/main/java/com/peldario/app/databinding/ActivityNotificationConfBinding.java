package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once in the constructor.
 */
public final class ActivityNotificationConfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView notificationConfList;

  @NonNull
  public final Button notificationConfReadyBtn;

  @NonNull
  public final ImageView notificationConfToolbarBack;

  @NonNull
  public final Button privacyPolicyButton;

  /**
   * notificationConfReadyBtn and privacyPolicyButton are both Buttons, so swapped arguments
   * compile but wire each field to the other button.
   */
  public ActivityNotificationConfBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView notificationConfList, @NonNull Button notificationConfReadyBtn,
      @NonNull ImageView notificationConfToolbarBack, @NonNull Button privacyPolicyButton) {
    this.rootView = rootView;
    this.notificationConfList = notificationConfList;
    this.notificationConfReadyBtn = notificationConfReadyBtn;
    this.notificationConfToolbarBack = notificationConfToolbarBack;
    this.privacyPolicyButton = privacyPolicyButton;
  }

  /**
   * Narrows the root type to ConstraintLayout for callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
