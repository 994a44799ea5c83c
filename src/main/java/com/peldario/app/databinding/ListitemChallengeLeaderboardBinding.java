package com.peldario.app.databinding;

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

  /**
   * Arguments are matched by position. textName, textPosition and textScore are all TextView, so
   * swapping two of them compiles but binds the wrong view.
   */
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

  /**
   * Returns ConstraintLayout instead of View, which narrows the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
