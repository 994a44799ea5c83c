package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.GenetoProgressBarView;

/**
 * Holds the imported-workout screen views; all nineteen references are final and set once in the
 * constructor.
 */
public final class ActivityImportedWorkoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GenetoProgressBarView barDistribution;

  /**
   * contentView is a LinearLayout field and is not the root; getRoot() returns rootView.
   */
  @NonNull
  public final LinearLayout contentView;

  /**
   * distanceContainer and heartRateContainer are separate layouts from their text views, so hiding
   * a section means changing the container's visibility.
   */
  @NonNull
  public final LinearLayout distanceContainer;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final CardView distributionCard;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout heartRateContainer;

  /**
   * The two energy options are AppCompatRadioButtons inside importedWorkoutEnergyRadioGroup;
   * RadioGroup keeps at most one of its buttons checked.
   */
  @NonNull
  public final AppCompatRadioButton importedWorkoutEnergyAsExtraCaloriesRadioButton;

  @NonNull
  public final RadioGroup importedWorkoutEnergyRadioGroup;

  @NonNull
  public final AppCompatRadioButton importedWorkoutEnergyUseForWeightLossRadioButton;

  @NonNull
  public final TextView textAverageHeartRate;

  @NonNull
  public final TextView textBurnedCalories;

  /**
   * The three distribution texts are independent TextViews; nothing in this class keeps them
   * consistent with barDistribution.
   */
  @NonNull
  public final TextView textDistributionAddedValue;

  @NonNull
  public final TextView textDistributionBase;

  @NonNull
  public final TextView textDistributionTotal;

  @NonNull
  public final TextView textWorkoutDate;

  @NonNull
  public final TextView textWorkoutSource;

  @NonNull
  public final Toolbar toolbar;

  public ActivityImportedWorkoutBinding(@NonNull LinearLayout rootView,
      @NonNull GenetoProgressBarView barDistribution, @NonNull LinearLayout contentView,
      @NonNull LinearLayout distanceContainer, @NonNull TextView distanceText,
      @NonNull CardView distributionCard, @NonNull TextView durationText,
      @NonNull LinearLayout heartRateContainer,
      @NonNull AppCompatRadioButton importedWorkoutEnergyAsExtraCaloriesRadioButton,
      @NonNull RadioGroup importedWorkoutEnergyRadioGroup,
      @NonNull AppCompatRadioButton importedWorkoutEnergyUseForWeightLossRadioButton,
      @NonNull TextView textAverageHeartRate, @NonNull TextView textBurnedCalories,
      @NonNull TextView textDistributionAddedValue, @NonNull TextView textDistributionBase,
      @NonNull TextView textDistributionTotal, @NonNull TextView textWorkoutDate,
      @NonNull TextView textWorkoutSource, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.barDistribution = barDistribution;
    this.contentView = contentView;
    this.distanceContainer = distanceContainer;
    this.distanceText = distanceText;
    this.distributionCard = distributionCard;
    this.durationText = durationText;
    this.heartRateContainer = heartRateContainer;
    this.importedWorkoutEnergyAsExtraCaloriesRadioButton = importedWorkoutEnergyAsExtraCaloriesRadioButton;
    this.importedWorkoutEnergyRadioGroup = importedWorkoutEnergyRadioGroup;
    this.importedWorkoutEnergyUseForWeightLossRadioButton = importedWorkoutEnergyUseForWeightLossRadioButton;
    this.textAverageHeartRate = textAverageHeartRate;
    this.textBurnedCalories = textBurnedCalories;
    this.textDistributionAddedValue = textDistributionAddedValue;
    this.textDistributionBase = textDistributionBase;
    this.textDistributionTotal = textDistributionTotal;
    this.textWorkoutDate = textWorkoutDate;
    this.textWorkoutSource = textWorkoutSource;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
