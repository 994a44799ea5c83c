package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and assigned once in the constructor.
 */
public final class ActivityPaywallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView paywallFreeTrialIncludedText;

  @NonNull
  public final AppCompatImageView paywallImage;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Button subscribeButton;

  /**
   * closeButton, skipButton and subscribeButton are all Buttons, taken in alphabetical order. A
   * swapped pair compiles but attaches each field to the other button.
   */
  public ActivityPaywallBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeButton,
      @NonNull TextView paywallFreeTrialIncludedText, @NonNull AppCompatImageView paywallImage,
      @NonNull FrameLayout progress, @NonNull Button skipButton,
      @NonNull Button subscribeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.paywallFreeTrialIncludedText = paywallFreeTrialIncludedText;
    this.paywallImage = paywallImage;
    this.progress = progress;
    this.skipButton = skipButton;
    this.subscribeButton = subscribeButton;
  }

  /**
   * Narrows the root type to ConstraintLayout for callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
