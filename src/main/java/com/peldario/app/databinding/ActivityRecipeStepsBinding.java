package com.peldario.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The root field is public and named root, not rootView, so alphabetical ordering puts it in the
 * middle of the list.
 */
public final class ActivityRecipeStepsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout actionPanel;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton keyboardAddStepButton;

  @NonNull
  public final LinearLayout keyboardBar;

  @NonNull
  public final MaterialButton keyboardDoneButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView stepsList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The root is the sixth argument, not the first. actionPanel and keyboardBar are both
   * LinearLayouts, and three MaterialButtons share a type, so swaps compile.
   */
  public ActivityRecipeStepsBinding(@NonNull LinearLayout actionPanel,
      @NonNull MaterialButton confirmButton, @NonNull MaterialButton keyboardAddStepButton,
      @NonNull LinearLayout keyboardBar, @NonNull MaterialButton keyboardDoneButton,
      @NonNull ConstraintLayout root, @NonNull RecyclerView stepsList,
      @NonNull Toolbar toolbar) {
    this.actionPanel = actionPanel;
    this.confirmButton = confirmButton;
    this.keyboardAddStepButton = keyboardAddStepButton;
    this.keyboardBar = keyboardBar;
    this.keyboardDoneButton = keyboardDoneButton;
    this.root = root;
    this.stepsList = stepsList;
    this.toolbar = toolbar;
  }

  /**
   * Returns root, the sixth constructor argument; callers may also read the public root field
   * directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

}
