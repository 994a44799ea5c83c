/*
 * Inflates activity_recipe_steps and binds its ConstraintLayout root, held in the field root,
 * along with a RecyclerView, a toolbar, two LinearLayouts and three MaterialButtons. bind resolves
 * the child ids in field order, takes the root by a cast partway through, and throws a
 * NullPointerException naming the first child id it cannot find.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import android.view.ViewGroup;

import android.view.View;

import android.view.LayoutInflater;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The root is a public field named root, placed alphabetically among the child fields and returned
 * by getRoot.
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
   * root is the sixth parameter, between keyboardDoneButton and stepsList. The three
   * MaterialButton and two LinearLayout parameters must stay in the order bind passes them.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRecipeStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; the root is attached by the explicit
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityRecipeStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recipe_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeStepsBinding bind(@NonNull View rootView) {
    // id tracks the child lookup in progress and is not touched by the root cast, so the message
    // always names a child id.
    int id;
    missingId: {
      id = R.id.action_panel;
      LinearLayout actionPanel = ViewBindings.findChildViewById(rootView, id);
      if (actionPanel == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.keyboard_add_step_button;
      MaterialButton keyboardAddStepButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardAddStepButton == null) {
        break missingId;
      }

      id = R.id.keyboard_bar;
      LinearLayout keyboardBar = ViewBindings.findChildViewById(rootView, id);
      if (keyboardBar == null) {
        break missingId;
      }

      id = R.id.keyboard_done_button;
      MaterialButton keyboardDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardDoneButton == null) {
        break missingId;
      }

      // The cast happens after the first five lookups. A missing action_panel or keyboard view is
      // reported before a wrong root type is, while a wrong root type raises ClassCastException
      // before steps_list and toolbar are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.steps_list;
      RecyclerView stepsList = ViewBindings.findChildViewById(rootView, id);
      if (stepsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRecipeStepsBinding(actionPanel, confirmButton, keyboardAddStepButton, keyboardBar, keyboardDoneButton, root, stepsList, toolbar);
    }
    // Without steps_list, the first five lookups and the cast succeed and the sixth lookup breaks,
    // so the message ends in id/steps_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
