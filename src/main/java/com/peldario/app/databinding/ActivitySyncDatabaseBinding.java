package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the database sync screen, under a FrameLayout root. The two overlays are separate
 * views, each with its own visibility.
 */
public final class ActivitySyncDatabaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout loadingOverlay;

  @NonNull
  public final LinearLayout networkErrorOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final Button retryButton;

  /**
   * Stores the views as given, with no null or type checks beyond the declared parameter types.
   */
  public ActivitySyncDatabaseBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout loadingOverlay, @NonNull LinearLayout networkErrorOverlay,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.loadingOverlay = loadingOverlay;
    this.networkErrorOverlay = networkErrorOverlay;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.retryButton = retryButton;
  }

  /**
   * Returns the FrameLayout root for setContentView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
