/*
 * Binds a view tree whose LinearLayout root contains an inner LinearLayout, card, and eight text
 * views. Only bind is provided, so the tree must be inflated elsewhere and passed in. bind looks
 * up nine ids in order and constructs the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * card is a child of the layout's root LinearLayout, which getRoot() returns.
 */
public final class FragmentConsumedCaloriesBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bmrCaloriesText;

  /**
   * Looked up by the card id among the root's descendants. bind would not match the root even if
   * the root carried that id.
   */
  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView consumedCaloriesText;

  @NonNull
  public final TextView currentWeightText;

  @NonNull
  public final TextView resultCaloriesText;

  @NonNull
  public final TextView resultLabel;

  @NonNull
  public final TextView weightGoalText;

  @NonNull
  public final TextView workCaloriesText;

  @NonNull
  public final TextView workoutCaloriesText;

  /**
   * After rootView come nine view arguments, eight of them TextViews, ordered alphabetically by
   * field. Swapping two TextViews compiles but binds the wrong views.
   */
  public FragmentConsumedCaloriesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bmrCaloriesText,
      @NonNull LinearLayout card, @NonNull TextView consumedCaloriesText,
      @NonNull TextView currentWeightText, @NonNull TextView resultCaloriesText,
      @NonNull TextView resultLabel, @NonNull TextView weightGoalText,
      @NonNull TextView workCaloriesText, @NonNull TextView workoutCaloriesText) {
    this.rootView = rootView;
    this.bmrCaloriesText = bmrCaloriesText;
    this.card = card;
    this.consumedCaloriesText = consumedCaloriesText;
    this.currentWeightText = currentWeightText;
    this.resultCaloriesText = resultCaloriesText;
    this.resultLabel = resultLabel;
    this.weightGoalText = weightGoalText;
    this.workCaloriesText = workCaloriesText;
    this.workoutCaloriesText = workoutCaloriesText;
  }

  /**
   * Returns the layout's root, the view card sits in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsumedCaloriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bmr_calories_text;
      TextView bmrCaloriesText = ViewBindings.findChildViewById(rootView, id);
      if (bmrCaloriesText == null) {
        break missingId;
      }
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      id = R.id.consumed_calories_text;
      TextView consumedCaloriesText = ViewBindings.findChildViewById(rootView, id);
      if (consumedCaloriesText == null) {
        break missingId;
      }
      id = R.id.current_weight_text;
      TextView currentWeightText = ViewBindings.findChildViewById(rootView, id);
      if (currentWeightText == null) {
        break missingId;
      }
      id = R.id.result_calories_text;
      TextView resultCaloriesText = ViewBindings.findChildViewById(rootView, id);
      if (resultCaloriesText == null) {
        break missingId;
      }
      id = R.id.result_label;
      TextView resultLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultLabel == null) {
        break missingId;
      }
      id = R.id.weight_goal_text;
      TextView weightGoalText = ViewBindings.findChildViewById(rootView, id);
      if (weightGoalText == null) {
        break missingId;
      }
      id = R.id.work_calories_text;
      TextView workCaloriesText = ViewBindings.findChildViewById(rootView, id);
      if (workCaloriesText == null) {
        break missingId;
      }
      id = R.id.workout_calories_text;
      TextView workoutCaloriesText = ViewBindings.findChildViewById(rootView, id);
      if (workoutCaloriesText == null) {
        break missingId;
      }
      return new FragmentConsumedCaloriesBinding((LinearLayout) rootView, bmrCaloriesText, card, consumedCaloriesText, currentWeightText, resultCaloriesText, resultLabel, weightGoalText, workCaloriesText, workoutCaloriesText);
    }
    // getResourceName gives the full resource name for the message, or throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
