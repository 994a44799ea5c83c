package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the energy summary wizard step. Its fields are final and set only in the
 * constructor.
 */
public final class FragmentWizardEnergySummaryBinding implements ViewBinding {
  @NonNull
  public final TextView basalMetabolicRateCalories;

  @NonNull
  public final TextView dailyActivityCalories;

  @NonNull
  public final LinearLayoutCompat layoutWeightGain;

  @NonNull
  public final LinearLayoutCompat layoutWeightLoss;

  @NonNull
  public final TextView totalEnergyCalories;

  @NonNull
  public final TextView totalEnergyDescription;

  @NonNull
  public final TextView weightGainCalories;

  @NonNull
  public final TextView weightLossCalories;

  /**
   * Arguments are matched to fields by position. For example, the parameter
   * layoutBasalMetabolicRate is stored in weightLossCalories.
   */
  public FragmentWizardEnergySummaryBinding(@NonNull TextView rootView,
      @NonNull TextView basalMetabolicRateCalories,
      @NonNull LinearLayoutCompat basalMetabolicRateDescription,
      @NonNull LinearLayoutCompat basalMetabolicRateTitle,
      @NonNull TextView dailyActivityCalories, @NonNull TextView dailyActivityDescription,
      @NonNull TextView dailyActivityTitle, @NonNull TextView layoutBasalMetabolicRate) {
    this.basalMetabolicRateCalories = rootView;
    this.dailyActivityCalories = basalMetabolicRateCalories;
    this.layoutWeightGain = basalMetabolicRateDescription;
    this.layoutWeightLoss = basalMetabolicRateTitle;
    this.totalEnergyCalories = dailyActivityCalories;
    this.totalEnergyDescription = dailyActivityDescription;
    this.weightGainCalories = dailyActivityTitle;
    this.weightLossCalories = layoutBasalMetabolicRate;
  }

  /**
   * Returns the view that was passed in as rootView.
   */
  @Override
  @NonNull
  public TextView getRoot() {
    return basalMetabolicRateCalories;
  }
}
