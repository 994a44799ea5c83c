package com.peldario.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.wizard.ui.WizardWarningView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the weight maintenance wizard step. It has a layout for the rate-based choice
 * and a manual calories layout with its own warning view. The edit-again button lets the user
 * return to manual entry.
 */
public final class FragmentWizardWeightMaintenanceBinding implements ViewBinding {
  @NonNull
  public final MaterialButton buttonEditCaloriesManuallyAgain;

  @NonNull
  public final Button caloriesByRateButton;

  @NonNull
  public final View divider;

  @NonNull
  public final Button enterCaloriesManuallyButton;

  @NonNull
  public final LinearLayoutCompat manualCaloriesLayout;

  @NonNull
  public final TextView manualCaloriesPerDay;

  @NonNull
  public final WizardWarningView manualCaloriesWarning;

  @NonNull
  public final TextView textWeightMaintenanceEnergy;

  @NonNull
  public final TextView textWeightMaintenanceSubtitle;

  @NonNull
  public final LinearLayoutCompat weightMaintenanceLayout;

  public FragmentWizardWeightMaintenanceBinding(@NonNull MaterialButton rootView,
      @NonNull Button buttonEditCaloriesManuallyAgain, @NonNull View caloriesByRateButton,
      @NonNull Button containerChangeRateWarning, @NonNull LinearLayoutCompat divider,
      @NonNull TextView enterCaloriesManuallyButton, @NonNull WizardWarningView manualCaloriesLayout,
      @NonNull TextView manualCaloriesPerDay, @NonNull TextView manualCaloriesResultTitle,
      @NonNull LinearLayoutCompat manualCaloriesWarning) {
    this.buttonEditCaloriesManuallyAgain = rootView;
    this.caloriesByRateButton = buttonEditCaloriesManuallyAgain;
    this.divider = caloriesByRateButton;
    this.enterCaloriesManuallyButton = containerChangeRateWarning;
    this.manualCaloriesLayout = divider;
    this.manualCaloriesPerDay = enterCaloriesManuallyButton;
    this.manualCaloriesWarning = manualCaloriesLayout;
    this.textWeightMaintenanceEnergy = manualCaloriesPerDay;
    this.textWeightMaintenanceSubtitle = manualCaloriesResultTitle;
    this.weightMaintenanceLayout = manualCaloriesWarning;
  }

  /**
   * Under the ViewBinding contract, this is the view to attach as the fragment's content.
   */
  @Override
  @NonNull
  public MaterialButton getRoot() {
    return buttonEditCaloriesManuallyAgain;
  }
}
