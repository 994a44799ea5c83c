package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogContentStepsAutomaticSyncUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textCurrentCount;

  @NonNull
  public final TextView textNewCount;

  /**
   * textCurrentCount and textNewCount share a type. Swapping them compiles and shows each count in
   * the other's view.
   */
  public DialogContentStepsAutomaticSyncUpdateBinding(@NonNull ConstraintLayout rootView,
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
