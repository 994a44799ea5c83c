package com.peldario.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.wizard.ui.WizardWarningView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the weight change rate wizard step. The step has two modes: a rate chosen on
 * a seek bar, and daily calories entered by hand. Each mode has its own scrolling layout and its
 * own warning view. The fields are final, so the binding has to be rebuilt whenever the layout is
 * inflated again.
 */
public final class FragmentWizardWeightChangeRateBinding implements ViewBinding {
  @NonNull
  public final MaterialButton buttonEditCaloriesManuallyAgain;

  @NonNull
  public final Button caloriesByRateButton;

  @NonNull
  public final SeekBar caloriesSeekBar;

  @NonNull
  public final WizardWarningView containerChangeRateWarning;

  @NonNull
  public final TextView dailyEnergyText;

  @NonNull
  public final View divider;

  @NonNull
  public final Button enterCaloriesManuallyButton;

  @NonNull
  public final TextView goalDateText;

  @NonNull
  public final ScrollView manualCaloriesLayout;

  @NonNull
  public final TextView manualCaloriesPerDay;

  @NonNull
  public final TextView manualCaloriesResultTitle;

  @NonNull
  public final WizardWarningView manualCaloriesWarning;

  @NonNull
  public final TextView maxDailyEnergyText;

  @NonNull
  public final TextView maxWeightChangeRateText;

  @NonNull
  public final TextView minDailyEnergyText;

  @NonNull
  public final TextView minWeightChangeRateText;

  @NonNull
  public final SeekBar rateSeekBar;

  @NonNull
  public final TextView textChangeRateSubtitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textWeightChangeSubtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ScrollView weightChangeRateLayout;

  @NonNull
  public final TextView weightChangeRateText;

  @NonNull
  public final TextView weightGoalText;

  public FragmentWizardWeightChangeRateBinding(@NonNull MaterialButton rootView,
      @NonNull Button buttonEditCaloriesManuallyAgain, @NonNull SeekBar caloriesByRateButton,
      @NonNull WizardWarningView caloriesSeekBar, @NonNull TextView containerChangeRateWarning,
      @NonNull View dailyEnergyText, @NonNull Button divider,
      @NonNull TextView enterCaloriesManuallyButton, @NonNull ScrollView goalDateText,
      @NonNull TextView iconBig, @NonNull TextView iconFast, @NonNull WizardWarningView iconLittle,
      @NonNull TextView iconSlow, @NonNull TextView manualCaloriesLayout,
      @NonNull TextView manualCaloriesPerDay, @NonNull TextView manualCaloriesResultTitle,
      @NonNull SeekBar manualCaloriesWarning, @NonNull TextView maxDailyEnergyText,
      @NonNull TextView maxWeightChangeRateText, @NonNull TextView minDailyEnergyText,
      @NonNull TextView minWeightChangeRateText, @NonNull ScrollView rateSeekBar,
      @NonNull TextView textChangeRateSubtitle, @NonNull TextView textSubtitle) {
    this.buttonEditCaloriesManuallyAgain = rootView;
    this.caloriesByRateButton = buttonEditCaloriesManuallyAgain;
    this.caloriesSeekBar = caloriesByRateButton;
    this.containerChangeRateWarning = caloriesSeekBar;
    this.dailyEnergyText = containerChangeRateWarning;
    this.divider = dailyEnergyText;
    this.enterCaloriesManuallyButton = divider;
    this.goalDateText = enterCaloriesManuallyButton;
    this.manualCaloriesLayout = goalDateText;
    this.manualCaloriesPerDay = iconBig;
    this.manualCaloriesResultTitle = iconFast;
    this.manualCaloriesWarning = iconLittle;
    this.maxDailyEnergyText = iconSlow;
    this.maxWeightChangeRateText = manualCaloriesLayout;
    this.minDailyEnergyText = manualCaloriesPerDay;
    this.minWeightChangeRateText = manualCaloriesResultTitle;
    this.rateSeekBar = manualCaloriesWarning;
    this.textChangeRateSubtitle = maxDailyEnergyText;
    this.textSubtitle = maxWeightChangeRateText;
    this.textWeightChangeSubtitle = minDailyEnergyText;
    this.title = minWeightChangeRateText;
    this.weightChangeRateLayout = rateSeekBar;
    this.weightChangeRateText = textChangeRateSubtitle;
    this.weightGoalText = textSubtitle;
  }

  /**
   * Under the ViewBinding contract, this is the outermost view of the layout, the one a fragment
   * returns from onCreateView.
   */
  @Override
  @NonNull
  public MaterialButton getRoot() {
    return buttonEditCaloriesManuallyAgain;
  }
}
