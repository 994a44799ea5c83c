package com.peldario.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds direct references to the views of the workout tracker screen. Every field is set once in
 * the constructor and never reassigned.
 */
public final class ActivityWorkoutTrackerBinding implements ViewBinding {
  @NonNull
  public final TextView averageHeartRateText;

  @NonNull
  public final MaterialButton btnEditManually;

  @NonNull
  public final FrameLayout btnPause;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView btnStop;

  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final LinearLayout distanceContainer;

  @NonNull
  public final TextView distanceText;

  /**
   * Both radio buttons share one type. Keep the order of the two radio-button constructor
   * arguments, because swapping them still compiles.
   */
  @NonNull
  public final AppCompatRadioButton importedWorkoutEnergyAsExtraCaloriesRadioButton;

  @NonNull
  public final RadioGroup importedWorkoutEnergyRadioGroup;

  @NonNull
  public final AppCompatRadioButton importedWorkoutEnergyUseForWeightLossRadioButton;

  @NonNull
  public final View line;

  @NonNull
  public final TextView recommendedCalories;

  @NonNull
  public final TextView recommendedDuration;

  @NonNull
  public final TextView recommendedHeartrate;

  @NonNull
  public final LinearLayout recommendedInfo;

  @NonNull
  public final TextView textBurnedCalories;

  @NonNull
  public final AppCompatTextView textStopper;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike the other fields, rootView is private. Callers reach it only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  public ActivityWorkoutTrackerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averageHeartRateText, @NonNull MaterialButton btnEditManually,
      @NonNull FrameLayout btnPause, @NonNull ImageView btnPlay, @NonNull ImageView btnStop,
      @NonNull ScrollView contentView, @NonNull LinearLayout distanceContainer,
      @NonNull TextView distanceText,
      @NonNull AppCompatRadioButton importedWorkoutEnergyAsExtraCaloriesRadioButton,
      @NonNull RadioGroup importedWorkoutEnergyRadioGroup,
      @NonNull AppCompatRadioButton importedWorkoutEnergyUseForWeightLossRadioButton,
      @NonNull View line, @NonNull TextView recommendedCalories,
      @NonNull TextView recommendedDuration, @NonNull TextView recommendedHeartrate,
      @NonNull LinearLayout recommendedInfo, @NonNull TextView textBurnedCalories,
      @NonNull AppCompatTextView textStopper, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.averageHeartRateText = averageHeartRateText;
    this.btnEditManually = btnEditManually;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnStop = btnStop;
    this.contentView = contentView;
    this.distanceContainer = distanceContainer;
    this.distanceText = distanceText;
    this.importedWorkoutEnergyAsExtraCaloriesRadioButton = importedWorkoutEnergyAsExtraCaloriesRadioButton;
    this.importedWorkoutEnergyRadioGroup = importedWorkoutEnergyRadioGroup;
    this.importedWorkoutEnergyUseForWeightLossRadioButton = importedWorkoutEnergyUseForWeightLossRadioButton;
    this.line = line;
    this.recommendedCalories = recommendedCalories;
    this.recommendedDuration = recommendedDuration;
    this.recommendedHeartrate = recommendedHeartrate;
    this.recommendedInfo = recommendedInfo;
    this.textBurnedCalories = textBurnedCalories;
    this.textStopper = textStopper;
    this.toolbar = toolbar;
  }

  /**
   * Returns the LinearLayout passed in as rootView, which is the top view of this layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
