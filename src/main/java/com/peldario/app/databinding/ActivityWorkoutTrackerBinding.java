/*
 * Holds typed references to the views of the activity_workout_tracker layout, so callers reach
 * them without repeated lookups. The one-argument inflate delegates to the three-argument one.
 * That method inflates the layout and passes the root to bind. bind looks up nineteen required
 * views by id and builds the binding through the constructor only when all of them are found. The
 * first missing view stops the lookup and raises a NullPointerException naming that view's
 * resource id, and every field is final, so a binding keeps pointing at the same view tree.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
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

public final class ActivityWorkoutTrackerBinding implements ViewBinding {
  @NonNull
  public final TextView averageHeartRateText;

  @NonNull
  public final MaterialButton btnEditManually;

  /**
   * A FrameLayout rather than an ImageView like btnPlay and btnStop. The layout's btn_pause view
   * must be a FrameLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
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
   * One of two AppCompatRadioButton fields bound next to importedWorkoutEnergyRadioGroup. bind
   * checks only that each exists, not that it sits inside that group.
   */
  @NonNull
  public final AppCompatRadioButton importedWorkoutEnergyAsExtraCaloriesRadioButton;

  @NonNull
  public final RadioGroup importedWorkoutEnergyRadioGroup;

  @NonNull
  public final AppCompatRadioButton importedWorkoutEnergyUseForWeightLossRadioButton;

  /**
   * Typed as plain View, so any widget with the id line satisfies bind.
   */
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

  /**
   * Must be an AppCompatTextView or a subclass in the layout for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView textStopper;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores the given views without checking them, so a caller building a binding directly skips
   * the presence checks that bind performs. After rootView, the arguments follow the alphabetical
   * order of the field names, and bind passes them by that position.
   */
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkoutTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkoutTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true the inflater
    // would return parent rather than the layout root that bind needs. parent still lends its
    // layout parameters to the root.
    View root = inflater.inflate(R.layout.activity_workout_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkoutTrackerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first missing view.
    int id;
    // Labeled block: any failed lookup breaks out to the exception code below and skips the
    // constructor call. Finishing every lookup returns from inside the block.
    missingId: {
      id = R.id.average_heart_rate_text;
      // Lookups run in a fixed order. If both average_heart_rate_text and toolbar are absent, the
      // message names average_heart_rate_text, because the block exits at the first failure.
      TextView averageHeartRateText = ViewBindings.findChildViewById(rootView, id);
      if (averageHeartRateText == null) {
        break missingId;
      }

      id = R.id.btn_edit_manually;
      MaterialButton btnEditManually = ViewBindings.findChildViewById(rootView, id);
      if (btnEditManually == null) {
        break missingId;
      }

      id = R.id.btn_pause;
      FrameLayout btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      ImageView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.content_view;
      ScrollView contentView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recommended_calories;
      TextView recommendedCalories = ViewBindings.findChildViewById(rootView, id);
      if (recommendedCalories == null) {
        break missingId;
      }

      id = R.id.recommended_duration;
      TextView recommendedDuration = ViewBindings.findChildViewById(rootView, id);
      if (recommendedDuration == null) {
        break missingId;
      }

      id = R.id.recommended_heartrate;
      TextView recommendedHeartrate = ViewBindings.findChildViewById(rootView, id);
      if (recommendedHeartrate == null) {
        break missingId;
      }

      id = R.id.recommended_info;
      LinearLayout recommendedInfo = ViewBindings.findChildViewById(rootView, id);
      if (recommendedInfo == null) {
        break missingId;
      }

      id = R.id.text_burned_calories;
      TextView textBurnedCalories = ViewBindings.findChildViewById(rootView, id);
      if (textBurnedCalories == null) {
        break missingId;
      }

      id = R.id.text_stopper;
      AppCompatTextView textStopper = ViewBindings.findChildViewById(rootView, id);
      if (textStopper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, and the cast of rootView happens here,
      // after them.
      return new ActivityWorkoutTrackerBinding((LinearLayout) rootView, averageHeartRateText, btnEditManually, btnPause, btnPlay, btnStop, contentView, distanceContainer, distanceText, importedWorkoutEnergyAsExtraCaloriesRadioButton, importedWorkoutEnergyRadioGroup, importedWorkoutEnergyUseForWeightLossRadioButton, line, recommendedCalories, recommendedDuration, recommendedHeartrate, recommendedInfo, textBurnedCalories, textStopper, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
