package com.peldario.app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a SeekBar, two marker Views and two TextViews for each of carbs, fats and proteins. All
 * fifteen references are final and set once in the constructor.
 */
public final class ViewMacroProportionsCard2Binding implements ViewBinding {
  @NonNull
  public final SeekBar carbsBar;

  @NonNull
  public final View carbsExtremeBar;

  @NonNull
  public final TextView carbsGramsText;

  @NonNull
  public final TextView carbsProgressText;

  @NonNull
  public final View carbsRecommendedBar;

  @NonNull
  public final SeekBar fatsBar;

  @NonNull
  public final View fatsExtremeBar;

  @NonNull
  public final TextView fatsGramsText;

  @NonNull
  public final TextView fatsProgressText;

  @NonNull
  public final View fatsRecommendedBar;

  @NonNull
  public final SeekBar proteinsBar;

  @NonNull
  public final View proteinsExtremeBar;

  @NonNull
  public final TextView proteinsGramsText;

  @NonNull
  public final TextView proteinsProgressText;

  @NonNull
  public final View proteinsRecommendedBar;

  /**
   * The constructor takes five arguments per macro in the same order as the fields. Many share a
   * type, so a swapped pair still compiles.
   */
  public ViewMacroProportionsCard2Binding(@NonNull SeekBar carbsBar, @NonNull View carbsExtremeBar,
      @NonNull TextView carbsGramsText, @NonNull TextView carbsProgressText,
      @NonNull View carbsRecommendedBar, @NonNull SeekBar fatsBar, @NonNull View fatsExtremeBar,
      @NonNull TextView fatsGramsText, @NonNull TextView fatsProgressText,
      @NonNull View fatsRecommendedBar, @NonNull SeekBar proteinsBar,
      @NonNull View proteinsExtremeBar, @NonNull TextView proteinsGramsText,
      @NonNull TextView proteinsProgressText, @NonNull View proteinsRecommendedBar) {
    this.carbsBar = carbsBar;
    this.carbsExtremeBar = carbsExtremeBar;
    this.carbsGramsText = carbsGramsText;
    this.carbsProgressText = carbsProgressText;
    this.carbsRecommendedBar = carbsRecommendedBar;
    this.fatsBar = fatsBar;
    this.fatsExtremeBar = fatsExtremeBar;
    this.fatsGramsText = fatsGramsText;
    this.fatsProgressText = fatsProgressText;
    this.fatsRecommendedBar = fatsRecommendedBar;
    this.proteinsBar = proteinsBar;
    this.proteinsExtremeBar = proteinsExtremeBar;
    this.proteinsGramsText = proteinsGramsText;
    this.proteinsProgressText = proteinsProgressText;
    this.proteinsRecommendedBar = proteinsRecommendedBar;
  }

  /**
   * getRoot() hands back carbsBar; this binding keeps no other container reference.
   */
  @Override
  @NonNull
  public View getRoot() {
    return carbsBar;
  }

}
