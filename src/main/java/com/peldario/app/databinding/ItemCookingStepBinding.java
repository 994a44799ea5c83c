package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one step item of the cooking flow: a label for the step's position and the step text.
 */
public final class ItemCookingStepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView stepLabelText;

  @NonNull
  public final TextView stepText;

  public ItemCookingStepBinding(@NonNull LinearLayout rootView, @NonNull TextView stepLabelText,
      @NonNull TextView stepText) {
    this.rootView = rootView;
    this.stepLabelText = stepLabelText;
    this.stepText = stepText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
