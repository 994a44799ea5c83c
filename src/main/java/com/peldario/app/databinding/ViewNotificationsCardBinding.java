/*
 * Binds the two buttons inside a view that already exists; this class offers only bind, so the
 * caller passes the card itself as the root. bind looks up the inbox button, then the settings
 * button, and builds the binding only when both are found; otherwise it throws, naming the missing
 * ID.
 */
package com.peldario.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldario.app.presentation.profile.cards.NotificationsCard;

import ee.geneto.app.R;

/**
 * Binding for NotificationsCard: the notification history and settings buttons.
 */
public final class ViewNotificationsCardBinding implements ViewBinding {
  @NonNull
  private final NotificationsCard rootView;

  @NonNull
  public final Button notificationsCardInboxButton;

  @NonNull
  public final Button notificationsCardSettingsButton;

  public ViewNotificationsCardBinding(@NonNull NotificationsCard rootView,
      @NonNull Button notificationsCardInboxButton, @NonNull Button notificationsCardSettingsButton) {
    this.rootView = rootView;
    this.notificationsCardInboxButton = notificationsCardInboxButton;
    this.notificationsCardSettingsButton = notificationsCardSettingsButton;
  }

  @Override
  @NonNull
  public NotificationsCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationsCardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID of the button that was
    // not found.
    missingId: {
      id = R.id.notificationsCardInboxButton;
      Button notificationsCardInboxButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCardInboxButton == null) {
        break missingId;
      }

      id = R.id.notificationsCardSettingsButton;
      Button notificationsCardSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCardSettingsButton == null) {
        break missingId;
      }

      // The root must itself be a NotificationsCard; any other view type throws
      // ClassCastException.
      return new ViewNotificationsCardBinding((NotificationsCard) rootView, notificationsCardInboxButton,
          notificationsCardSettingsButton);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
