/*
 * Binds the ten children of the weight-maintenance wizard layout under a LinearLayout root.
 * inflate builds the tree from fragment_wizard_weight_maintenance, bind looks up each child by id
 * in a fixed order, and the constructor stores the results for getRoot and the public fields.
 * Seven of its ids, among them manual_calories_layout and manual_calories_warning, are also bound
 * by the weight-change-rate binding, yet each class holds its own fields. manualCaloriesLayout is
 * a LinearLayoutCompat here but a ScrollView there.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.peldario.app.presentation.wizard.ui.WizardWarningView;
import ee.geneto.app.R;

/**
 * Final fields set once; each newly inflated tree needs a new binding.
 */
public final class FragmentWizardWeightMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonEditCaloriesManuallyAgain;

  @NonNull
  public final Button caloriesByRateButton;

  @NonNull
  public final View divider;

  @NonNull
  public final Button enterCaloriesManuallyButton;

  /**
   * Typed LinearLayoutCompat, as is weightMaintenanceLayout; code that handles both wizard screens
   * must not treat this field like the ScrollView of the same id in the change-rate binding.
   */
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

  /**
   * Takes the views in the same order bind finds them and stores them without checking.
   */
  public FragmentWizardWeightMaintenanceBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonEditCaloriesManuallyAgain, @NonNull Button caloriesByRateButton, @NonNull View divider, @NonNull Button enterCaloriesManuallyButton, @NonNull LinearLayoutCompat manualCaloriesLayout, @NonNull TextView manualCaloriesPerDay, @NonNull WizardWarningView manualCaloriesWarning, @NonNull TextView textWeightMaintenanceEnergy, @NonNull TextView textWeightMaintenanceSubtitle, @NonNull LinearLayoutCompat weightMaintenanceLayout) {
    this.rootView = rootView;
    this.buttonEditCaloriesManuallyAgain = buttonEditCaloriesManuallyAgain;
    this.caloriesByRateButton = caloriesByRateButton;
    this.divider = divider;
    this.enterCaloriesManuallyButton = enterCaloriesManuallyButton;
    this.manualCaloriesLayout = manualCaloriesLayout;
    this.manualCaloriesPerDay = manualCaloriesPerDay;
    this.manualCaloriesWarning = manualCaloriesWarning;
    this.textWeightMaintenanceEnergy = textWeightMaintenanceEnergy;
    this.textWeightMaintenanceSubtitle = textWeightMaintenanceSubtitle;
    this.weightMaintenanceLayout = weightMaintenanceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardWeightMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root's layout_ attributes from its layout file are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardWeightMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned; attachment, if asked for,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wizard_weight_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ten children, returning a full binding or throwing NullPointerException with the
   * first missing id; the root must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentWizardWeightMaintenanceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name whichever view came back null.
    int id;
    missingId: {
      id = R.id.button_edit_calories_manually_again;
      MaterialButton buttonEditCaloriesManuallyAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditCaloriesManuallyAgain == null) {
        break missingId;
      }

      id = R.id.calories_by_rate_button;
      Button caloriesByRateButton = ViewBindings.findChildViewById(rootView, id);
      if (caloriesByRateButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.enter_calories_manually_button;
      Button enterCaloriesManuallyButton = ViewBindings.findChildViewById(rootView, id);
      if (enterCaloriesManuallyButton == null) {
        break missingId;
      }

      id = R.id.manual_calories_layout;
      // If the view with this id is not a LinearLayoutCompat, the assignment throws
      // ClassCastException instead of yielding null.
      LinearLayoutCompat manualCaloriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualCaloriesLayout == null) {
        break missingId;
      }

      id = R.id.manual_calories_per_day;
      TextView manualCaloriesPerDay = ViewBindings.findChildViewById(rootView, id);
      if (manualCaloriesPerDay == null) {
        break missingId;
      }

      id = R.id.manual_calories_warning;
      WizardWarningView manualCaloriesWarning = ViewBindings.findChildViewById(rootView, id);
      if (manualCaloriesWarning == null) {
        break missingId;
      }

      id = R.id.text_weight_maintenance_energy;
      TextView textWeightMaintenanceEnergy = ViewBindings.findChildViewById(rootView, id);
      if (textWeightMaintenanceEnergy == null) {
        break missingId;
      }

      id = R.id.text_weight_maintenance_subtitle;
      TextView textWeightMaintenanceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textWeightMaintenanceSubtitle == null) {
        break missingId;
      }

      id = R.id.weight_maintenance_layout;
      LinearLayoutCompat weightMaintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightMaintenanceLayout == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded.
      return new FragmentWizardWeightMaintenanceBinding((LinearLayout) rootView, buttonEditCaloriesManuallyAgain, caloriesByRateButton, divider, enterCaloriesManuallyButton, manualCaloriesLayout, manualCaloriesPerDay, manualCaloriesWarning, textWeightMaintenanceEnergy, textWeightMaintenanceSubtitle, weightMaintenanceLayout);
    }
    // Example: a layout without text_weight_maintenance_energy but with the other ids passes seven
    // checks and lands here with id set to that entry, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
