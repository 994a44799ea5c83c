/*
 * Gives typed access to the imported workout screen: distance, duration and heart-rate sections,
 * an energy-use RadioGroup with two AppCompatRadioButtons, a distribution card with a progress bar
 * and three value texts, plus date, source and calorie texts and a toolbar.
 * R.layout.activity_imported_workout is inflated and sent to bind. bind tries eighteen ids in a
 * fixed order. It returns a full binding only if every one resolves, and otherwise throws naming
 * the first missing id. The binding sets no text, checked state or visibility.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.GenetoProgressBarView;

public final class ActivityImportedWorkoutBinding implements ViewBinding {
  /**
   * Private outer root, returned by getRoot. bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's custom progress bar view, so the layout must use that class under
   * R.id.bar_distribution.
   */
  @NonNull
  public final GenetoProgressBarView barDistribution;

  /**
   * A LinearLayout inside the root, distinct from rootView itself. The root and this content view
   * are two different objects.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout distanceContainer;

  @NonNull
  public final TextView distanceText;

  /**
   * CardView from androidx.cardview; it holds no values of its own here, and the distribution
   * texts are separate fields.
   */
  @NonNull
  public final CardView distributionCard;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout heartRateContainer;

  /**
   * The two radio buttons and their group are looked up independently. bind does not check that
   * the buttons sit inside the group or that either one is checked.
   */
  @NonNull
  public final AppCompatRadioButton importedWorkoutEnergyAsExtraCaloriesRadioButton;

  /**
   * No check-change listener is set here, so reading or reacting to the selection is up to the
   * code using the binding.
   */
  @NonNull
  public final RadioGroup importedWorkoutEnergyRadioGroup;

  @NonNull
  public final AppCompatRadioButton importedWorkoutEnergyUseForWeightLossRadioButton;

  /**
   * The heart-rate and distance texts are bound like the others. bind sets no visibility on their
   * containers.
   */
  @NonNull
  public final TextView textAverageHeartRate;

  @NonNull
  public final TextView textBurnedCalories;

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

  /**
   * Assigns nineteen references with no checks. Many share the TextView type, so a reordered
   * argument list would still compile but put texts in the wrong fields.
   */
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

  @NonNull
  public static ActivityImportedWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws at addView; with false, the parent only shapes
   * the layout params.
   */
  @NonNull
  public static ActivityImportedWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate returns the layout root itself because attachToRoot is false, which is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_imported_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportedWorkoutBinding bind(@NonNull View rootView) {
    int id;
    // All eighteen lookups share this block. For example, if distance_text and toolbar were both
    // absent, the error would name distance_text, the fourth id tried.
    missingId: {
      id = R.id.bar_distribution;
      GenetoProgressBarView barDistribution = ViewBindings.findChildViewById(rootView, id);
      if (barDistribution == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.distance_container;
      LinearLayout distanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.distance_text;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.distribution_card;
      CardView distributionCard = ViewBindings.findChildViewById(rootView, id);
      if (distributionCard == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.heart_rate_container;
      LinearLayout heartRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (heartRateContainer == null) {
        break missingId;
      }

      // The long snake_case ids must match the layout exactly. A renamed id makes this lookup
      // return null and bind throw.
      id = R.id.imported_workout_energy_as_extra_calories_radio_button;
      AppCompatRadioButton importedWorkoutEnergyAsExtraCaloriesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (importedWorkoutEnergyAsExtraCaloriesRadioButton == null) {
        break missingId;
      }

      id = R.id.imported_workout_energy_radio_group;
      RadioGroup importedWorkoutEnergyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (importedWorkoutEnergyRadioGroup == null) {
        break missingId;
      }

      id = R.id.imported_workout_energy_use_for_weight_loss_radio_button;
      AppCompatRadioButton importedWorkoutEnergyUseForWeightLossRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (importedWorkoutEnergyUseForWeightLossRadioButton == null) {
        break missingId;
      }

      id = R.id.text_average_heart_rate;
      TextView textAverageHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (textAverageHeartRate == null) {
        break missingId;
      }

      id = R.id.text_burned_calories;
      TextView textBurnedCalories = ViewBindings.findChildViewById(rootView, id);
      if (textBurnedCalories == null) {
        break missingId;
      }

      id = R.id.text_distribution_added_value;
      TextView textDistributionAddedValue = ViewBindings.findChildViewById(rootView, id);
      if (textDistributionAddedValue == null) {
        break missingId;
      }

      id = R.id.text_distribution_base;
      TextView textDistributionBase = ViewBindings.findChildViewById(rootView, id);
      if (textDistributionBase == null) {
        break missingId;
      }

      id = R.id.text_distribution_total;
      TextView textDistributionTotal = ViewBindings.findChildViewById(rootView, id);
      if (textDistributionTotal == null) {
        break missingId;
      }

      id = R.id.text_workout_date;
      TextView textWorkoutDate = ViewBindings.findChildViewById(rootView, id);
      if (textWorkoutDate == null) {
        break missingId;
      }

      id = R.id.text_workout_source;
      TextView textWorkoutSource = ViewBindings.findChildViewById(rootView, id);
      if (textWorkoutSource == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all eighteen children resolved. The root cast assumes a LinearLayout.
      return new ActivityImportedWorkoutBinding((LinearLayout) rootView, barDistribution, contentView, distanceContainer, distanceText, distributionCard, durationText, heartRateContainer, importedWorkoutEnergyAsExtraCaloriesRadioButton, importedWorkoutEnergyRadioGroup, importedWorkoutEnergyUseForWeightLossRadioButton, textAverageHeartRate, textBurnedCalories, textDistributionAddedValue, textDistributionBase, textDistributionTotal, textWorkoutDate, textWorkoutSource, toolbar);
    }
    // Resolves the last attempted id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
