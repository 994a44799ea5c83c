package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogContentStepsSyncConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textCurrentCount;

  @NonNull
  public final TextView textNewCount;

  /**
   * The two count TextViews are positional, with current before new. A reversed call still
   * compiles.
   */
  public DialogContentStepsSyncConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textCurrentCount, @NonNull TextView textNewCount) {
    this.rootView = rootView;
    this.textCurrentCount = textCurrentCount;
    this.textNewCount = textNewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
