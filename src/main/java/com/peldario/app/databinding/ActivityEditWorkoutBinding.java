package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.GenetoStepDotsView;
import com.peldario.app.presentation.common.widget.NotSwipeableViewPager;

/**
 * Holds the views of the multi-step workout editor; references never change after construction.
 */
public final class ActivityEditWorkoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button previousButton;

  @NonNull
  public final GenetoStepDotsView stepDots;

  /**
   * Declared as NotSwipeableViewPager, so code that relies on its own paging behaviour must keep
   * this type.
   */
  @NonNull
  public final NotSwipeableViewPager viewPager;

  /**
   * Arguments are stored without null checks.
   */
  public ActivityEditWorkoutBinding(@NonNull LinearLayout rootView, @NonNull Button doneButton,
      @NonNull Button nextButton, @NonNull Button previousButton,
      @NonNull GenetoStepDotsView stepDots, @NonNull NotSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.stepDots = stepDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
