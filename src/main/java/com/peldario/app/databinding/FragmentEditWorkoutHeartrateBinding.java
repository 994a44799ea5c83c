/*
 * Binds the heart-rate editing layout: a LinearLayout root holding an IntervalNumberPicker, a
 * NumberPicker and a RadioGroup, each found by id. inflate builds the tree from
 * fragment_edit_workout_heartrate and hands it to bind. bind checks the three ids in order, throws
 * naming the first one that is absent, and otherwise constructs the binding with the root cast to
 * LinearLayout.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.numberpicker.IntervalNumberPicker;

public final class FragmentEditWorkoutHeartrateBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IntervalNumberPicker numberPickerAverageHeartrate;

  @NonNull
  public final NumberPicker numberPickerHeartrateZone;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Parameters map to fields one to one, in the order bind passes them.
   */
  public FragmentEditWorkoutHeartrateBinding(@NonNull LinearLayout rootView,
      @NonNull IntervalNumberPicker numberPickerAverageHeartrate,
      @NonNull NumberPicker numberPickerHeartrateZone, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.numberPickerAverageHeartrate = numberPickerAverageHeartrate;
    this.numberPickerHeartrateZone = numberPickerHeartrateZone;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditWorkoutHeartrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent only supplies layout params, then attaches by hand; a null
   * parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentEditWorkoutHeartrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_workout_heartrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All three children are required. If both pickers are missing, only
   * number_picker_average_heartrate is reported, because the search stops at the first gap.
   */
  @NonNull
  public static FragmentEditWorkoutHeartrateBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, which is what the error path reports.
    int id;
    missingId: {
      id = R.id.number_picker_average_heartrate;
      IntervalNumberPicker numberPickerAverageHeartrate = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerAverageHeartrate == null) {
        break missingId;
      }

      id = R.id.number_picker_heartrate_zone;
      NumberPicker numberPickerHeartrateZone = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerHeartrateZone == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type shows up as
      // ClassCastException, not as a missing-id message.
      return new FragmentEditWorkoutHeartrateBinding((LinearLayout) rootView, numberPickerAverageHeartrate, numberPickerHeartrateZone, radioGroup);
    }
    // Converts the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
