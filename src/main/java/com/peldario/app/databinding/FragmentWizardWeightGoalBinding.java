/*
 * Binds the weight-goal wizard layout: a SeekBar, an ImageView and five TextViews under a
 * LinearLayout root. inflate builds the tree from fragment_wizard_weight_goal and hands it to
 * bind, which fetches each child by id and either builds the binding or throws with the name of
 * the first id it could not find.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

/**
 * Fields are final and fixed at construction; re-inflating the layout requires a new binding.
 */
public final class FragmentWizardWeightGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bmiCategoryText;

  @NonNull
  public final TextView maxWeightText;

  @NonNull
  public final TextView minWeightText;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView textWeightGoalTitle;

  @NonNull
  public final TextView weightGoalText;

  /**
   * Stores the given views without checks; bind is the path that verifies every id.
   */
  public FragmentWizardWeightGoalBinding(@NonNull LinearLayout rootView, @NonNull TextView bmiCategoryText, @NonNull TextView maxWeightText, @NonNull TextView minWeightText, @NonNull ImageView picture, @NonNull SeekBar seekbar, @NonNull TextView textWeightGoalTitle, @NonNull TextView weightGoalText) {
    this.rootView = rootView;
    this.bmiCategoryText = bmiCategoryText;
    this.maxWeightText = maxWeightText;
    this.minWeightText = minWeightText;
    this.picture = picture;
    this.seekbar = seekbar;
    this.textWeightGoalTitle = textWeightGoalTitle;
    this.weightGoalText = weightGoalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardWeightGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes from the layout file are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardWeightGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself comes back; with attachToParent true, a
    // null parent makes the next step throw.
    View root = inflater.inflate(R.layout.fragment_wizard_weight_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from bmi_category_text to weight_goal_text; when several views are missing, the
   * earliest in that order is the one named in the exception.
   */
  @NonNull
  public static FragmentWizardWeightGoalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bmi_category_text;
      TextView bmiCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (bmiCategoryText == null) {
        break missingId;
      }

      id = R.id.max_weight_text;
      TextView maxWeightText = ViewBindings.findChildViewById(rootView, id);
      if (maxWeightText == null) {
        break missingId;
      }

      id = R.id.min_weight_text;
      TextView minWeightText = ViewBindings.findChildViewById(rootView, id);
      if (minWeightText == null) {
        break missingId;
      }

      id = R.id.picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.text_weight_goal_title;
      TextView textWeightGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWeightGoalTitle == null) {
        break missingId;
      }

      id = R.id.weight_goal_text;
      TextView weightGoalText = ViewBindings.findChildViewById(rootView, id);
      if (weightGoalText == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all seven lookups, so a root of another type with every
      // id present fails with ClassCastException rather than the missing-id error.
      return new FragmentWizardWeightGoalBinding((LinearLayout) rootView, bmiCategoryText, maxWeightText, minWeightText, picture, seekbar, textWeightGoalTitle, weightGoalText);
    }
    // Converts the stored id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
