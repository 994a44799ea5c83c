/*
 * Binds a LinearLayout-rooted energy summary with calorie texts for basal metabolic rate, daily
 * activity, total energy, weight gain and weight loss, a total energy description, and two
 * LinearLayoutCompat containers named for weight gain and weight loss. inflate inflates and
 * optionally attaches the layout, then calls bind, which finds all eight views by id in a fixed
 * order and throws a NullPointerException naming the first one missing. Only after every lookup
 * succeeds is the root cast and the binding built.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

public final class FragmentWizardEnergySummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView basalMetabolicRateCalories;

  @NonNull
  public final TextView dailyActivityCalories;

  /**
   * layoutWeightGain and layoutWeightLoss are LinearLayoutCompat from androidx.appcompat, not the
   * platform LinearLayout; the layout must use that class or bind throws ClassCastException.
   */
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
   * Six of the eight views are TextView, so a direct caller must follow the parameter order
   * exactly; the compiler cannot catch two calorie texts passed in swapped places.
   */
  public FragmentWizardEnergySummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView basalMetabolicRateCalories, @NonNull TextView dailyActivityCalories, @NonNull LinearLayoutCompat layoutWeightGain, @NonNull LinearLayoutCompat layoutWeightLoss, @NonNull TextView totalEnergyCalories, @NonNull TextView totalEnergyDescription, @NonNull TextView weightGainCalories, @NonNull TextView weightLossCalories) {
    this.rootView = rootView;
    this.basalMetabolicRateCalories = basalMetabolicRateCalories;
    this.dailyActivityCalories = dailyActivityCalories;
    this.layoutWeightGain = layoutWeightGain;
    this.layoutWeightLoss = layoutWeightLoss;
    this.totalEnergyCalories = totalEnergyCalories;
    this.totalEnergyDescription = totalEnergyDescription;
    this.weightGainCalories = weightGainCalories;
    this.weightLossCalories = weightLossCalories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardEnergySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardEnergySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; the optional
    // addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_wizard_energy_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardEnergySummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order the constructor takes the views; if, say, daily_activity_calories
      // and weight_loss_calories are both missing, only daily_activity_calories is reported, as it
      // comes first.
      id = R.id.basal_metabolic_rate_calories;
      TextView basalMetabolicRateCalories = ViewBindings.findChildViewById(rootView, id);
      if (basalMetabolicRateCalories == null) {
        break missingId;
      }

      id = R.id.daily_activity_calories;
      TextView dailyActivityCalories = ViewBindings.findChildViewById(rootView, id);
      if (dailyActivityCalories == null) {
        break missingId;
      }

      id = R.id.layout_weight_gain;
      LinearLayoutCompat layoutWeightGain = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeightGain == null) {
        break missingId;
      }

      id = R.id.layout_weight_loss;
      LinearLayoutCompat layoutWeightLoss = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeightLoss == null) {
        break missingId;
      }

      id = R.id.total_energy_calories;
      TextView totalEnergyCalories = ViewBindings.findChildViewById(rootView, id);
      if (totalEnergyCalories == null) {
        break missingId;
      }

      id = R.id.total_energy_description;
      TextView totalEnergyDescription = ViewBindings.findChildViewById(rootView, id);
      if (totalEnergyDescription == null) {
        break missingId;
      }

      id = R.id.weight_gain_calories;
      TextView weightGainCalories = ViewBindings.findChildViewById(rootView, id);
      if (weightGainCalories == null) {
        break missingId;
      }

      id = R.id.weight_loss_calories;
      TextView weightLossCalories = ViewBindings.findChildViewById(rootView, id);
      if (weightLossCalories == null) {
        break missingId;
      }

      // Reached only once all eight lookups pass; the cast to LinearLayout can still throw
      // ClassCastException if the root has another class.
      return new FragmentWizardEnergySummaryBinding((LinearLayout) rootView, basalMetabolicRateCalories, dailyActivityCalories, layoutWeightGain, layoutWeightLoss, totalEnergyCalories, totalEnergyDescription, weightGainCalories, weightLossCalories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
