package com.peldario.app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one editable row of a recipe's step list. The step text is an EditText, so the user edits
 * the step in place. The handle image marks where the row can be grabbed.
 */
public final class ItemRecipeStepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView stepHandle;

  @NonNull
  public final TextView stepNumber;

  @NonNull
  public final EditText stepText;

  public ItemRecipeStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView stepHandle,
      @NonNull TextView stepNumber, @NonNull EditText stepText) {
    this.rootView = rootView;
    this.stepHandle = stepHandle;
    this.stepNumber = stepNumber;
    this.stepText = stepText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
