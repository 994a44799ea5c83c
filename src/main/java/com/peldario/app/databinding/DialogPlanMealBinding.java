/*
 * Binds the dialog_plan_meal layout. Its CoordinatorLayout root holds six meal-plan buttons, a
 * copy-previous-meal MaterialButton, an inner CoordinatorLayout, a LinearLayoutCompat and a title.
 * inflate creates the tree and calls bind, which requires all ten children and checks them in
 * field order. It throws a NullPointerException named after the first absent id. The root and
 * every child are public final fields, so the binding always refers to the views it was built
 * with.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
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

  /**
   * A MaterialButton, while the six meal buttons are plain Button. The copy button's view in the
   * layout must be a MaterialButton or a subclass for bind to succeed.
   */
  @NonNull
  public final MaterialButton buttonCopyPreviousMeal;

  /**
   * buttonPlanBreakfast through buttonPlanSnack share the Button type, so swapping two of them in
   * a constructor call compiles but wires the wrong view.
   */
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
   * A CoordinatorLayout nested below the root, which is also a CoordinatorLayout. bind searches
   * only descendants, so the root cannot stand in for context_view.
   */
  @NonNull
  public final CoordinatorLayout contextView;

  /**
   * Typed LinearLayoutCompat, so a plain LinearLayout with this id fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layoutCopy;

  @NonNull
  public final TextView textTitle;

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

  @NonNull
  public static DialogPlanMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_plan_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanMealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_copy_previous_meal;
      MaterialButton buttonCopyPreviousMeal = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyPreviousMeal == null) {
        break missingId;
      }

      id = R.id.button_plan_breakfast;
      Button buttonPlanBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlanBreakfast == null) {
        break missingId;
      }

      id = R.id.button_plan_dinner;
      Button buttonPlanDinner = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlanDinner == null) {
        break missingId;
      }

      id = R.id.button_plan_early_snack;
      Button buttonPlanEarlySnack = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlanEarlySnack == null) {
        break missingId;
      }

      id = R.id.button_plan_late_snack;
      Button buttonPlanLateSnack = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlanLateSnack == null) {
        break missingId;
      }

      id = R.id.button_plan_lunch;
      Button buttonPlanLunch = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlanLunch == null) {
        break missingId;
      }

      id = R.id.button_plan_snack;
      Button buttonPlanSnack = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlanSnack == null) {
        break missingId;
      }

      id = R.id.context_view;
      CoordinatorLayout contextView = ViewBindings.findChildViewById(rootView, id);
      if (contextView == null) {
        break missingId;
      }

      id = R.id.layout_copy;
      LinearLayoutCompat layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all ten lookups.
      return new DialogPlanMealBinding((CoordinatorLayout) rootView, buttonCopyPreviousMeal, buttonPlanBreakfast, buttonPlanDinner, buttonPlanEarlySnack, buttonPlanLateSnack, buttonPlanLunch, buttonPlanSnack, contextView, layoutCopy, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
