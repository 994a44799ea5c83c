/*
 * Gathers typed references to the step-count editing screen: a save button, minus and plus image
 * controls, a numeric input, a toolbar and a StepsProgressView. Inflation goes through
 * R.layout.activity_edit_step_count and then bind. bind checks six ids one after another and fails
 * fast with the resource name of the first one that is absent. A successful bind yields an
 * immutable set of references with getRoot as the entry point to the view tree.
 */
package com.peldario.app.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.chart.steps.ui.StepsProgressView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityEditStepCountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to LinearLayout, so the
   * layout root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSave;

  /**
   * The minus and plus controls are ImageViews, not buttons. This class attaches no listeners to
   * them, so any click behaviour comes from the code using the binding.
   */
  @NonNull
  public final ImageView buttonStepsMinus;

  @NonNull
  public final ImageView buttonStepsPlus;

  @NonNull
  public final EditText inputStepsCount;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Its id is R.id.viewStepsProgress in camelCase, and bind uses that name exactly as written;
   * renaming it in the layout without changing this lookup makes bind throw.
   */
  @NonNull
  public final StepsProgressView viewStepsProgress;

  /**
   * Assigns the seven references without checks, so bind is the only path here that guarantees
   * they come from one inflated layout.
   */
  public ActivityEditStepCountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSave, @NonNull ImageView buttonStepsMinus,
      @NonNull ImageView buttonStepsPlus, @NonNull EditText inputStepsCount,
      @NonNull MaterialToolbar toolbar, @NonNull StepsProgressView viewStepsProgress) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.buttonStepsMinus = buttonStepsMinus;
    this.buttonStepsPlus = buttonStepsPlus;
    this.inputStepsCount = inputStepsCount;
    this.toolbar = toolbar;
    this.viewStepsProgress = viewStepsProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStepCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent with a null parent ends in NullPointerException at addView.
   */
  @NonNull
  public static ActivityEditStepCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root itself, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.activity_edit_step_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditStepCountBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a failed one it identifies the missing view.
    int id;
    // Six sequential lookups, each leaving this block on null; the order decides which id is named
    // when several are absent.
    missingId: {
      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }
      id = R.id.button_steps_minus;
      ImageView buttonStepsMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonStepsMinus == null) {
        break missingId;
      }
      id = R.id.button_steps_plus;
      ImageView buttonStepsPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonStepsPlus == null) {
        break missingId;
      }
      id = R.id.input_steps_count;
      EditText inputStepsCount = ViewBindings.findChildViewById(rootView, id);
      if (inputStepsCount == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Last lookup; if only this view is missing, the message names viewStepsProgress after five
      // successful lookups were done.
      id = R.id.viewStepsProgress;
      StepsProgressView viewStepsProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewStepsProgress == null) {
        break missingId;
      }
      // Runs only when every lookup succeeded; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityEditStepCountBinding((LinearLayout) rootView, buttonSave, buttonStepsMinus, buttonStepsPlus, inputStepsCount, toolbar, viewStepsProgress);
    }
    // Converts the stored id back to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
