package com.peldario.app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.chart.steps.ui.StepsProgressView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the step-count editor; all fields are final and assigned exactly once.
 */
public final class ActivityEditStepCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSave;

  /**
   * The minus and plus controls are ImageViews, not buttons, so only View click handling is
   * available on them.
   */
  @NonNull
  public final ImageView buttonStepsMinus;

  @NonNull
  public final ImageView buttonStepsPlus;

  @NonNull
  public final EditText inputStepsCount;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final StepsProgressView viewStepsProgress;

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

}
