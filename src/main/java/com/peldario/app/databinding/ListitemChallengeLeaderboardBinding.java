/*
 * Gives a leaderboard row typed access to its avatar container, user avatar, divider, prize icon
 * and its position, name and score texts, so a list can fill the row without searching the view
 * tree each time. inflate builds the row from its layout and passes the root to bind. bind
 * resolves every child by id and either returns a binding over all seven plus the root, or throws
 * naming the first child it could not find. Every reference is final and is set once by the
 * constructor.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.UserAvatarView;

public final class ListitemChallengeLeaderboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerAvatar;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconPrize;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textScore;

  @NonNull
  public final UserAvatarView viewUserAvatar;

  public ListitemChallengeLeaderboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerAvatar, @NonNull View divider, @NonNull ImageView iconPrize,
      @NonNull TextView textName, @NonNull TextView textPosition, @NonNull TextView textScore,
      @NonNull UserAvatarView viewUserAvatar) {
    this.rootView = rootView;
    this.containerAvatar = containerAvatar;
    this.divider = divider;
    this.iconPrize = iconPrize;
    this.textName = textName;
    this.textPosition = textPosition;
    this.textScore = textScore;
    this.viewUserAvatar = viewUserAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemChallengeLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater still builds layout params from parent but returns
    // the row root rather than the parent, and bind needs the row root.
    View root = inflater.inflate(R.layout.listitem_challenge_leaderboard, parent, false);
    // Attaching is left to this flag. If it is true and parent is null, addView throws a
    // NullPointerException, so a parent is required whenever attachToParent is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemChallengeLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each lookup, so a break leaves it holding the id that failed.
    // Lookups run from container_avatar to view_user_avatar, so if divider and text_score are both
    // absent, only divider is reported.
    missingId: {
      id = R.id.container_avatar;
      FrameLayout containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.icon_prize;
      ImageView iconPrize = ViewBindings.findChildViewById(rootView, id);
      if (iconPrize == null) {
        break missingId;
      }
      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }
      id = R.id.text_position;
      TextView textPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPosition == null) {
        break missingId;
      }
      id = R.id.text_score;
      TextView textScore = ViewBindings.findChildViewById(rootView, id);
      if (textScore == null) {
        break missingId;
      }
      id = R.id.view_user_avatar;
      UserAvatarView viewUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewUserAvatar == null) {
        break missingId;
      }
      // The cast requires a ConstraintLayout root; calling bind on any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new ListitemChallengeLeaderboardBinding((ConstraintLayout) rootView, containerAvatar, divider, iconPrize, textName, textPosition, textScore, viewUserAvatar);
    }
    // getResourceName expands the stored id to its package:type/entry form, so a missing divider
    // gives a message ending in id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
