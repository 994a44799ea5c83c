/*
 * Binds the meal plan settings screen: finish, next and previous buttons, a progress overlay, a
 * step-dots row and a NotSwipeableViewPager under a ConstraintLayout root.
 * R.layout.activity_meal_plan_settings is inflated and the root passed to bind. bind looks up six
 * ids in order and either returns the binding or throws naming the first id it did not find.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.NotSwipeableViewPager;

public final class ActivityMealPlanSettingsBinding implements ViewBinding {
  /**
   * Private root, reachable via getRoot. bind requires a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button previousButton;

  /**
   * A FrameLayout overlay. Its visibility is not set here.
   */
  @NonNull
  public final FrameLayout progressBarOverlay;

  /**
   * Typed LinearLayout here, although another layout's step_dots uses a custom view. Each binding
   * checks only the type its own layout declares.
   */
  @NonNull
  public final LinearLayout stepDots;

  /**
   * The layout must declare NotSwipeableViewPager under R.id.view_pager. This class sets no
   * adapter on it.
   */
  @NonNull
  public final NotSwipeableViewPager viewPager;

  /**
   * Stores the seven references without any lookup.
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

  @NonNull
  public static ActivityMealPlanSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, passing a null parent throws at addView.
   */
  @NonNull
  public static ActivityMealPlanSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_meal_plan_settings, parent, false);
    // Attaching after inflation keeps the inflated root, not the parent, as bind's input.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealPlanSettingsBinding bind(@NonNull View rootView) {
    int id;
    // First null ends this block. For example, with both finish_button and view_pager absent,
    // finish_button is named because it is tried first.
    missingId: {
      id = R.id.finish_button;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previous_button;
      Button previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.progress_bar_overlay;
      FrameLayout progressBarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOverlay == null) {
        break missingId;
      }

      id = R.id.step_dots;
      LinearLayout stepDots = ViewBindings.findChildViewById(rootView, id);
      if (stepDots == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NotSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only when all six lookups succeed. The root must be a ConstraintLayout.
      return new ActivityMealPlanSettingsBinding((ConstraintLayout) rootView, finishButton, nextButton, previousButton, progressBarOverlay, stepDots, viewPager);
    }
    // Uses the last attempted id to name the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
