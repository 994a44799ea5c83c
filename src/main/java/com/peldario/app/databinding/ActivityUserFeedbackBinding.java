package com.peldario.app.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the user feedback screen under a ConstraintLayout root.
 */
public final class ActivityUserFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Typed as FrameLayout, not as a progress widget, so only container and View members are
   * reachable through it.
   */
  @NonNull
  public final FrameLayout containerProgressOverlay;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView textInputTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the views as given. No validation is done here.
   */
  public ActivityUserFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull FrameLayout containerProgressOverlay,
      @NonNull EditText input, @NonNull TextView textInputTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.containerProgressOverlay = containerProgressOverlay;
    this.input = input;
    this.textInputTitle = textInputTitle;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout root for setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
