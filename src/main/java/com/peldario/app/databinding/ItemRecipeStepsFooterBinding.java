package com.peldario.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the footer below the recipe steps list, which has only the button that adds a new step.
 */
public final class ItemRecipeStepsFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton addStepButton;

  public ItemRecipeStepsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addStepButton) {
    this.rootView = rootView;
    this.addStepButton = addStepButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
