package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This binding has no rootView field. card serves as the root and is what getRoot() returns.
 */
public final class FragmentConsumedCaloriesBinding implements ViewBinding {
  @NonNull
  public final TextView bmrCaloriesText;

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
   * Eight TextViews surround card and are matched by position. Because they share a type, a
   * swapped argument compiles and shows a value in the wrong text.
   */
  public FragmentConsumedCaloriesBinding(@NonNull TextView bmrCaloriesText,
      @NonNull LinearLayout card, @NonNull TextView consumedCaloriesText,
      @NonNull TextView currentWeightText, @NonNull TextView resultCaloriesText,
      @NonNull TextView resultLabel, @NonNull TextView weightGoalText,
      @NonNull TextView workCaloriesText, @NonNull TextView workoutCaloriesText) {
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
   * Returns card itself, so there is no wrapper view above it in this binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return card;
  }
}
