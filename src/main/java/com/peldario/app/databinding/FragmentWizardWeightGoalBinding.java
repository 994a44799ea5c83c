package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the weight goal wizard step: a seek bar for the target weight, its min and
 * max labels, the chosen value and its BMI category text.
 */
public final class FragmentWizardWeightGoalBinding implements ViewBinding {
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

  public FragmentWizardWeightGoalBinding(@NonNull TextView rootView,
      @NonNull TextView bmiCategoryText, @NonNull TextView iconBig, @NonNull ImageView iconLittle,
      @NonNull SeekBar maxWeightText, @NonNull TextView minWeightText,
      @NonNull TextView picture) {
    this.bmiCategoryText = rootView;
    this.maxWeightText = bmiCategoryText;
    this.minWeightText = iconBig;
    this.picture = iconLittle;
    this.seekbar = maxWeightText;
    this.textWeightGoalTitle = minWeightText;
    this.weightGoalText = picture;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return bmiCategoryText;
  }
}
