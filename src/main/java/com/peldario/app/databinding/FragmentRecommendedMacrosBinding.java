package com.peldario.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.GenetoProgressBarView;

/**
 * Holds final, non-null references to the views of the recommended-macros layout. Every field is
 * set exactly once, in the constructor.
 */
public final class FragmentRecommendedMacrosBinding implements ViewBinding {
  @NonNull
  public final View barCarbs;

  @NonNull
  public final View barFats;

  @NonNull
  public final View barFibers;

  @NonNull
  public final View barProteins;

  @NonNull
  public final LinearLayout carbPanelBack;

  @NonNull
  public final GenetoProgressBarView carbPanelBarStarch;

  @NonNull
  public final GenetoProgressBarView carbPanelBarSugars;

  @NonNull
  public final TextView carbPanelStarchValue;

  @NonNull
  public final TextView carbPanelSugarsValue;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final FrameLayout containerCarbsBar;

  @NonNull
  public final RelativeLayout containerFatOther;

  @NonNull
  public final FrameLayout containerFibersBar;

  @NonNull
  public final LinearLayout fatPanelBack;

  @NonNull
  public final GenetoProgressBarView fatPanelBarMono;

  @NonNull
  public final GenetoProgressBarView fatPanelBarOther;

  @NonNull
  public final GenetoProgressBarView fatPanelBarPoly;

  @NonNull
  public final GenetoProgressBarView fatPanelBarSaturated;

  @NonNull
  public final TextView fatPanelContributorsLink;

  @NonNull
  public final TextView fatPanelMonoValue;

  @NonNull
  public final TextView fatPanelOtherValue;

  @NonNull
  public final TextView fatPanelPolyValue;

  @NonNull
  public final TextView fatPanelSaturatedValue;

  @NonNull
  public final RelativeLayout firstBar;

  @NonNull
  public final ImageView iconCarbs;

  @NonNull
  public final ImageView iconFats;

  @NonNull
  public final ImageView iconProteins;

  @NonNull
  public final ImageView lineDashedImage;

  @NonNull
  public final LinearLayout lineLimit;

  @NonNull
  public final LinearLayout panelCarb;

  @NonNull
  public final LinearLayout panelFat;

  @NonNull
  public final TextView textCarbsValue;

  @NonNull
  public final TextView textFatsValue;

  @NonNull
  public final TextView textFibersValue;

  @NonNull
  public final TextView textProteinsValue;

  @NonNull
  public final RelativeLayout thirdBar;

  /**
   * Takes the layout's root plus every child view. The references are stored as given, with no
   * lookup or null check.
   */
  public FragmentRecommendedMacrosBinding(@NonNull View rootView, @NonNull View barCarbs,
      @NonNull View barFats, @NonNull View barFibers, @NonNull LinearLayout barProteins,
      @NonNull GenetoProgressBarView carbPanelBack,
      @NonNull GenetoProgressBarView carbPanelBarStarch,
      @NonNull TextView carbPanelBarSugars, @NonNull TextView carbPanelStarchValue,
      @NonNull RelativeLayout carbPanelSugarsValue, @NonNull FrameLayout carbsValuePill,
      @NonNull RelativeLayout card, @NonNull FrameLayout containerCarbsBar,
      @NonNull LinearLayout containerFatOther, @NonNull GenetoProgressBarView containerFatsBar,
      @NonNull GenetoProgressBarView containerFibersBar,
      @NonNull GenetoProgressBarView fatPanelBack, @NonNull GenetoProgressBarView fatPanelBarMono,
      @NonNull TextView fatPanelBarOther, @NonNull TextView fatPanelBarPoly,
      @NonNull TextView fatPanelBarSaturated, @NonNull TextView fatPanelContributorsLink,
      @NonNull TextView fatPanelMonoValue, @NonNull RelativeLayout fatPanelOtherLabel,
      @NonNull ImageView fatPanelOtherValue, @NonNull ImageView fatPanelPolyValue,
      @NonNull ImageView fatPanelSaturatedValue, @NonNull ImageView fatsValuePill,
      @NonNull LinearLayout firstBar, @NonNull LinearLayout fourthBar, @NonNull LinearLayout iconCarbs,
      @NonNull TextView iconFats, @NonNull TextView iconFibers, @NonNull TextView iconProteins,
      @NonNull TextView lineDashedImage, @NonNull RelativeLayout lineLimit) {
    // This field receives rootView, so getRoot returns the same instance on every call.
    this.barCarbs = rootView;
    this.barFats = barCarbs;
    this.barFibers = barFats;
    this.barProteins = barFibers;
    this.carbPanelBack = barProteins;
    this.carbPanelBarStarch = carbPanelBack;
    this.carbPanelBarSugars = carbPanelBarStarch;
    this.carbPanelStarchValue = carbPanelBarSugars;
    this.carbPanelSugarsValue = carbPanelStarchValue;
    this.card = carbPanelSugarsValue;
    this.containerCarbsBar = carbsValuePill;
    this.containerFatOther = card;
    this.containerFibersBar = containerCarbsBar;
    this.fatPanelBack = containerFatOther;
    this.fatPanelBarMono = containerFatsBar;
    this.fatPanelBarOther = containerFibersBar;
    this.fatPanelBarPoly = fatPanelBack;
    this.fatPanelBarSaturated = fatPanelBarMono;
    this.fatPanelContributorsLink = fatPanelBarOther;
    this.fatPanelMonoValue = fatPanelBarPoly;
    this.fatPanelOtherValue = fatPanelBarSaturated;
    this.fatPanelPolyValue = fatPanelContributorsLink;
    this.fatPanelSaturatedValue = fatPanelMonoValue;
    this.firstBar = fatPanelOtherLabel;
    this.iconCarbs = fatPanelOtherValue;
    this.iconFats = fatPanelPolyValue;
    this.iconProteins = fatPanelSaturatedValue;
    this.lineDashedImage = fatsValuePill;
    this.lineLimit = firstBar;
    this.panelCarb = fourthBar;
    this.panelFat = iconCarbs;
    this.textCarbsValue = iconFats;
    this.textFatsValue = iconFibers;
    this.textFibersValue = iconProteins;
    this.textProteinsValue = lineDashedImage;
    this.thirdBar = lineLimit;
  }

  /**
   * Returns the view that was passed in as rootView.
   */
  @Override
  @NonNull
  public View getRoot() {
    return barCarbs;
  }
}
