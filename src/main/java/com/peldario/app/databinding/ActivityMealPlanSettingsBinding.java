package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.NotSwipeableViewPager;

/**
 * Holds the settings wizard views; the step dots are a plain LinearLayout here, not a
 * GenetoStepDotsView.
 */
public final class ActivityMealPlanSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button previousButton;

  /**
   * progressBarOverlay is a FrameLayout that is separate from the pager, so showing it does not
   * change the current page.
   */
  @NonNull
  public final FrameLayout progressBarOverlay;

  @NonNull
  public final LinearLayout stepDots;

  @NonNull
  public final NotSwipeableViewPager viewPager;

  /**
   * Arguments are stored without null checks.
   */
  public ActivityMealPlanSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button finishButton, @NonNull Button nextButton, @NonNull Button previousButton,
      @NonNull FrameLayout progressBarOverlay, @NonNull LinearLayout stepDots,
      @NonNull NotSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.finishButton = finishButton;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.progressBarOverlay = progressBarOverlay;
    this.stepDots = stepDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
