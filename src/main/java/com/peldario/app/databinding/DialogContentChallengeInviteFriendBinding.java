package com.peldario.app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the ConstraintLayout root. No child view is reachable through this binding.
 */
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
}
