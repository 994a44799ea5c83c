/*
 * Keeps direct references to the 24 child views of the weight-change-rate wizard screen so callers
 * reach them as fields instead of repeated lookups. Control runs from inflate, which builds the
 * view tree from layout fragment_wizard_weight_change_rate, into bind, which finds each required
 * child by id in a fixed order and passes them all to the constructor; getRoot then returns the
 * FrameLayout at the top. bind can also be called on its own for a tree that already exists. When
 * any required child is missing, bind throws instead of returning a partly filled binding.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.peldario.app.presentation.wizard.ui.WizardWarningView;
import ee.geneto.app.R;

/**
 * All fields are final and set once in the constructor, so a binding stays tied to the views it
 * was built with; a fresh inflation needs a fresh binding.
 */
public final class FragmentWizardWeightChangeRateBinding implements ViewBinding {
  /**
   * Top of the tree, kept private and handed out through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonEditCaloriesManuallyAgain;

  @NonNull
  public final Button caloriesByRateButton;

  /**
   * One of two SeekBar fields; rateSeekBar is the other, bound from id rate_seek_bar, so each
   * listener must be attached to the intended one.
   */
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

  /**
   * ScrollView here, while the weight-maintenance binding reads the same id manual_calories_layout
   * as a LinearLayoutCompat, so code shared between the two screens cannot assume one type.
   */
  @NonNull
  public final ScrollView manualCaloriesLayout;

  @NonNull
  public final TextView manualCaloriesPerDay;

  @NonNull
  public final TextView manualCaloriesResultTitle;

  /**
   * Second WizardWarningView in this layout, separate from containerChangeRateWarning.
   */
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

  /**
   * Only stores the views it is given and checks none of them; id checking lives in bind, so any
   * other caller must supply views from the matching layout itself.
   */
  public FragmentWizardWeightChangeRateBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton buttonEditCaloriesManuallyAgain, @NonNull Button caloriesByRateButton, @NonNull SeekBar caloriesSeekBar, @NonNull WizardWarningView containerChangeRateWarning, @NonNull TextView dailyEnergyText, @NonNull View divider, @NonNull Button enterCaloriesManuallyButton, @NonNull TextView goalDateText, @NonNull ScrollView manualCaloriesLayout, @NonNull TextView manualCaloriesPerDay, @NonNull TextView manualCaloriesResultTitle, @NonNull WizardWarningView manualCaloriesWarning, @NonNull TextView maxDailyEnergyText, @NonNull TextView maxWeightChangeRateText, @NonNull TextView minDailyEnergyText, @NonNull TextView minWeightChangeRateText, @NonNull SeekBar rateSeekBar, @NonNull TextView textChangeRateSubtitle, @NonNull TextView textSubtitle, @NonNull TextView textWeightChangeSubtitle, @NonNull TextView title, @NonNull ScrollView weightChangeRateLayout, @NonNull TextView weightChangeRateText, @NonNull TextView weightGoalText) {
    this.rootView = rootView;
    this.buttonEditCaloriesManuallyAgain = buttonEditCaloriesManuallyAgain;
    this.caloriesByRateButton = caloriesByRateButton;
    this.caloriesSeekBar = caloriesSeekBar;
    this.containerChangeRateWarning = containerChangeRateWarning;
    this.dailyEnergyText = dailyEnergyText;
    this.divider = divider;
    this.enterCaloriesManuallyButton = enterCaloriesManuallyButton;
    this.goalDateText = goalDateText;
    this.manualCaloriesLayout = manualCaloriesLayout;
    this.manualCaloriesPerDay = manualCaloriesPerDay;
    this.manualCaloriesResultTitle = manualCaloriesResultTitle;
    this.manualCaloriesWarning = manualCaloriesWarning;
    this.maxDailyEnergyText = maxDailyEnergyText;
    this.maxWeightChangeRateText = maxWeightChangeRateText;
    this.minDailyEnergyText = minDailyEnergyText;
    this.minWeightChangeRateText = minWeightChangeRateText;
    this.rateSeekBar = rateSeekBar;
    this.textChangeRateSubtitle = textChangeRateSubtitle;
    this.textSubtitle = textSubtitle;
    this.textWeightChangeSubtitle = textWeightChangeSubtitle;
    this.title = title;
    this.weightChangeRateLayout = weightChangeRateLayout;
    this.weightChangeRateText = weightChangeRateText;
    this.weightGoalText = weightGoalText;
  }

  /**
   * Returns the same root that bind received, with the return type narrowed from View to
   * FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the layout file are not turned
   * into LayoutParams, since no parent exists to build them.
   */
  @NonNull
  public static FragmentWizardWeightChangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call; when attachToParent is true, parent must not be null or the
   * addView call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentWizardWeightChangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than parent, while a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_wizard_weight_change_rate, parent, false);
    // Attaching is done by hand, after the inflater has finished and before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflation means a layout missing any required id fails here rather
    // than at the first use of a field.
    return bind(root);
  }

  /**
   * Resolves each child of rootView in a fixed order and builds the binding, or throws
   * NullPointerException naming the first id that could not be found; rootView must be a
   * FrameLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentWizardWeightChangeRateBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still names the view that came back null.
    int id;
    // Labelled block used as a forward jump: any break lands on the error path after it, and only
    // full success returns from inside.
    missingId: {
      // Example: if calories_seek_bar and title were both absent, the checks stop at
      // calories_seek_bar, the third one, so only that id is reported.
      id = R.id.button_edit_calories_manually_again;
      // The generic lookup takes its type from this variable: null means no view below rootView
      // has the id, while a view of another type makes the assignment throw ClassCastException.
      MaterialButton buttonEditCaloriesManuallyAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditCaloriesManuallyAgain == null) {
        break missingId;
      }

      id = R.id.calories_by_rate_button;
      Button caloriesByRateButton = ViewBindings.findChildViewById(rootView, id);
      if (caloriesByRateButton == null) {
        break missingId;
      }

      id = R.id.calories_seek_bar;
      SeekBar caloriesSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (caloriesSeekBar == null) {
        break missingId;
      }

      id = R.id.container_change_rate_warning;
      WizardWarningView containerChangeRateWarning = ViewBindings.findChildViewById(rootView, id);
      if (containerChangeRateWarning == null) {
        break missingId;
      }

      id = R.id.daily_energy_text;
      TextView dailyEnergyText = ViewBindings.findChildViewById(rootView, id);
      if (dailyEnergyText == null) {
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

      id = R.id.goal_date_text;
      TextView goalDateText = ViewBindings.findChildViewById(rootView, id);
      if (goalDateText == null) {
        break missingId;
      }

      id = R.id.manual_calories_layout;
      ScrollView manualCaloriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualCaloriesLayout == null) {
        break missingId;
      }

      id = R.id.manual_calories_per_day;
      TextView manualCaloriesPerDay = ViewBindings.findChildViewById(rootView, id);
      if (manualCaloriesPerDay == null) {
        break missingId;
      }

      id = R.id.manual_calories_result_title;
      TextView manualCaloriesResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (manualCaloriesResultTitle == null) {
        break missingId;
      }

      id = R.id.manual_calories_warning;
      WizardWarningView manualCaloriesWarning = ViewBindings.findChildViewById(rootView, id);
      if (manualCaloriesWarning == null) {
        break missingId;
      }

      id = R.id.max_daily_energy_text;
      TextView maxDailyEnergyText = ViewBindings.findChildViewById(rootView, id);
      if (maxDailyEnergyText == null) {
        break missingId;
      }

      id = R.id.max_weight_change_rate_text;
      TextView maxWeightChangeRateText = ViewBindings.findChildViewById(rootView, id);
      if (maxWeightChangeRateText == null) {
        break missingId;
      }

      id = R.id.min_daily_energy_text;
      TextView minDailyEnergyText = ViewBindings.findChildViewById(rootView, id);
      if (minDailyEnergyText == null) {
        break missingId;
      }

      id = R.id.min_weight_change_rate_text;
      TextView minWeightChangeRateText = ViewBindings.findChildViewById(rootView, id);
      if (minWeightChangeRateText == null) {
        break missingId;
      }

      id = R.id.rate_seek_bar;
      SeekBar rateSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rateSeekBar == null) {
        break missingId;
      }

      id = R.id.text_change_rate_subtitle;
      TextView textChangeRateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textChangeRateSubtitle == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_weight_change_subtitle;
      TextView textWeightChangeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textWeightChangeSubtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weight_change_rate_layout;
      ScrollView weightChangeRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightChangeRateLayout == null) {
        break missingId;
      }

      id = R.id.weight_change_rate_text;
      TextView weightChangeRateText = ViewBindings.findChildViewById(rootView, id);
      if (weightChangeRateText == null) {
        break missingId;
      }

      id = R.id.weight_goal_text;
      TextView weightGoalText = ViewBindings.findChildViewById(rootView, id);
      if (weightGoalText == null) {
        break missingId;
      }

      // Reached only after all 24 lookups returned non-null; the root cast happens here, after the
      // id checks.
      return new FragmentWizardWeightChangeRateBinding((FrameLayout) rootView, buttonEditCaloriesManuallyAgain, caloriesByRateButton, caloriesSeekBar, containerChangeRateWarning, dailyEnergyText, divider, enterCaloriesManuallyButton, goalDateText, manualCaloriesLayout, manualCaloriesPerDay, manualCaloriesResultTitle, manualCaloriesWarning, maxDailyEnergyText, maxWeightChangeRateText, minDailyEnergyText, minWeightChangeRateText, rateSeekBar, textChangeRateSubtitle, textSubtitle, textWeightChangeSubtitle, title, weightChangeRateLayout, weightChangeRateText, weightGoalText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
