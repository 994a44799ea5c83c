/*
 * Wraps the dialog_content_challenge_invite_friend layout and exposes only its ConstraintLayout
 * root. inflate creates the tree, attaches it to parent when asked, and passes it to bind. bind
 * performs no child lookups, so it cannot fail with a missing-view exception.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import ee.geneto.app.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogContentChallengeInviteFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogContentChallengeInviteFriendBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentChallengeInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentChallengeInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_content_challenge_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentChallengeInviteFriendBinding bind(@NonNull View rootView) {
    return new DialogContentChallengeInviteFriendBinding((ConstraintLayout) rootView);
  }

}
