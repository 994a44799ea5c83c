/*
 * Binds the workout editing screen: done, next and previous buttons, a step-dots view and a
 * NotSwipeableViewPager. R.layout.activity_edit_workout is inflated, then bind resolves the five
 * children by id in a fixed order. If any one is absent, bind throws a NullPointerException whose
 * message carries that child's resource name. Otherwise the returned object simply exposes the
 * views it was given.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.GenetoStepDotsView;
import com.peldario.app.presentation.common.widget.NotSwipeableViewPager;

public final class ActivityEditWorkoutBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot, and required by bind to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button previousButton;

  /**
   * Must be the custom step-dots view type in this layout; a view of another class under
   * R.id.step_dots makes the typed lookup fail at runtime.
   */
  @NonNull
  public final GenetoStepDotsView stepDots;

  /**
   * Typed as NotSwipeableViewPager rather than a plain pager, so the layout must declare that
   * class under R.id.view_pager.
   */
  @NonNull
  public final NotSwipeableViewPager viewPager;

  /**
   * Plain field assignment; no view is checked or searched here.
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

  /**
   * Convenience overload that inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ActivityEditWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_workout, parent, false);
    // Attaching here instead of inside the inflater keeps root pointing at the layout's root, not
    // at the parent group.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditWorkoutBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks out of this block; no partially filled binding is ever returned.
    missingId: {
      // First of five lookups. When several views are missing, the earliest one in this order is
      // the one reported.
      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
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

      id = R.id.step_dots;
      GenetoStepDotsView stepDots = ViewBindings.findChildViewById(rootView, id);
      if (stepDots == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NotSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. The root cast assumes a LinearLayout.
      return new ActivityEditWorkoutBinding((LinearLayout) rootView, doneButton, nextButton, previousButton, stepDots, viewPager);
    }
    // Builds a readable id name for the error message from the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
