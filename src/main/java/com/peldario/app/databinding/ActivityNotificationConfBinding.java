/*
 * Inflates activity_notification_conf and binds its ConstraintLayout root to a RecyclerView, two
 * Buttons and an ImageView. inflate hands the new tree to bind, which resolves the four ids in
 * order and throws a NullPointerException naming the first one missing, so a returned binding
 * always has every field set.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
   * notificationConfReadyBtn and privacyPolicyButton are both Buttons, so their order here must
   * agree with the argument order in bind.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationConfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by addView only on request; passing true
   * with a null parent fails on that call.
   */
  @NonNull
  public static ActivityNotificationConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_conf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationConfBinding bind(@NonNull View rootView) {
    // The ids in this layout are camelCase and identical to the field names, e.g.
    // R.id.notificationConfList. id keeps the one being looked up so a break reports it.
    int id;
    missingId: {
      id = R.id.notificationConfList;
      RecyclerView notificationConfList = ViewBindings.findChildViewById(rootView, id);
      if (notificationConfList == null) {
        break missingId;
      }

      id = R.id.notificationConfReadyBtn;
      Button notificationConfReadyBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationConfReadyBtn == null) {
        break missingId;
      }

      id = R.id.notificationConfToolbarBack;
      ImageView notificationConfToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (notificationConfToolbarBack == null) {
        break missingId;
      }

      id = R.id.privacyPolicyButton;
      Button privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked last, after the four children were found.
      return new ActivityNotificationConfBinding((ConstraintLayout) rootView, notificationConfList, notificationConfReadyBtn, notificationConfToolbarBack, privacyPolicyButton);
    }
    // If only privacyPolicyButton is absent, three lookups succeed and id holds
    // R.id.privacyPolicyButton, so the message ends in id/privacyPolicyButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
