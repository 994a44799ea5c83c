package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DialogPlanMealBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton buttonCopyPreviousMeal;

  @NonNull
  public final Button buttonPlanBreakfast;

  @NonNull
  public final Button buttonPlanDinner;

  @NonNull
  public final Button buttonPlanEarlySnack;

  @NonNull
  public final Button buttonPlanLateSnack;

  @NonNull
  public final Button buttonPlanLunch;

  @NonNull
  public final Button buttonPlanSnack;

  /**
   * contextView has the same CoordinatorLayout type as rootView but is a separate argument.
   * Passing the root for both would still compile.
   */
  @NonNull
  public final CoordinatorLayout contextView;

  @NonNull
  public final LinearLayoutCompat layoutCopy;

  @NonNull
  public final TextView textTitle;

  /**
   * The six meal-slot Buttons are ordered alphabetically by field name (Breakfast, Dinner,
   * EarlySnack, LateSnack, Lunch, Snack), not in meal order. A call written in meal order wires
   * the wrong buttons.
   */
  public DialogPlanMealBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton buttonCopyPreviousMeal, @NonNull Button buttonPlanBreakfast,
      @NonNull Button buttonPlanDinner, @NonNull Button buttonPlanEarlySnack,
      @NonNull Button buttonPlanLateSnack, @NonNull Button buttonPlanLunch,
      @NonNull Button buttonPlanSnack, @NonNull CoordinatorLayout contextView,
      @NonNull LinearLayoutCompat layoutCopy, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCopyPreviousMeal = buttonCopyPreviousMeal;
    this.buttonPlanBreakfast = buttonPlanBreakfast;
    this.buttonPlanDinner = buttonPlanDinner;
    this.buttonPlanEarlySnack = buttonPlanEarlySnack;
    this.buttonPlanLateSnack = buttonPlanLateSnack;
    this.buttonPlanLunch = buttonPlanLunch;
    this.buttonPlanSnack = buttonPlanSnack;
    this.contextView = contextView;
    this.layoutCopy = layoutCopy;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
