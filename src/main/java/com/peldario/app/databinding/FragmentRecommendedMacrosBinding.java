/*
 * Holds direct references to the views of a macronutrient layout whose root is a FrameLayout, so
 * callers can reach bars, panels, icons and value texts without repeated id lookups. The static
 * bind method walks a fixed list of ids against an already inflated root view and keeps each found
 * view in a local. Only after every id has been found does it hand them all to the constructor in
 * one call. The first id that cannot be found ends the walk and is named in the thrown exception,
 * and since there is no inflate method the caller must inflate the layout and pass its root to
 * bind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.GenetoProgressBarView;

/**
 * Every field is final and assigned once in the constructor, so one binding always describes one
 * view tree; if the layout is inflated again, a new binding must be made with bind.
 */
public final class FragmentRecommendedMacrosBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout; callers reach it through getRoot, which returns this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * barCarbs, barFats, barFibers and barProteins are typed as plain View, so only View methods
   * such as visibility or layout params are available on them without a cast.
   */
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

  /**
   * The starch and sugar bars use the app's GenetoProgressBarView; bind assigns the found view to
   * a local of this type, so a different view class under that id throws ClassCastException at
   * that assignment.
   */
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

  /**
   * firstBar and thirdBar are kept as fields, while second_bar and fourth_bar are only checked for
   * presence in bind, so code that needs those two has to look them up itself.
   */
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
   * Stores references only: the NonNull annotations are not checked at runtime here, so a null
   * passed directly ends up in the field. bind is the path that guarantees every argument was
   * found under the same root.
   */
  public FragmentRecommendedMacrosBinding(@NonNull FrameLayout rootView, @NonNull View barCarbs,
      @NonNull View barFats, @NonNull View barFibers, @NonNull View barProteins,
      @NonNull LinearLayout carbPanelBack, @NonNull GenetoProgressBarView carbPanelBarStarch,
      @NonNull GenetoProgressBarView carbPanelBarSugars, @NonNull TextView carbPanelStarchValue,
      @NonNull TextView carbPanelSugarsValue, @NonNull RelativeLayout card,
      @NonNull FrameLayout containerCarbsBar, @NonNull RelativeLayout containerFatOther,
      @NonNull FrameLayout containerFibersBar, @NonNull LinearLayout fatPanelBack,
      @NonNull GenetoProgressBarView fatPanelBarMono,
      @NonNull GenetoProgressBarView fatPanelBarOther,
      @NonNull GenetoProgressBarView fatPanelBarPoly,
      @NonNull GenetoProgressBarView fatPanelBarSaturated,
      @NonNull TextView fatPanelContributorsLink, @NonNull TextView fatPanelMonoValue,
      @NonNull TextView fatPanelOtherValue, @NonNull TextView fatPanelPolyValue,
      @NonNull TextView fatPanelSaturatedValue, @NonNull RelativeLayout firstBar,
      @NonNull ImageView iconCarbs, @NonNull ImageView iconFats, @NonNull ImageView iconProteins,
      @NonNull ImageView lineDashedImage, @NonNull LinearLayout lineLimit,
      @NonNull LinearLayout panelCarb, @NonNull LinearLayout panelFat,
      @NonNull TextView textCarbsValue, @NonNull TextView textFatsValue,
      @NonNull TextView textFibersValue, @NonNull TextView textProteinsValue,
      @NonNull RelativeLayout thirdBar) {
    // Fields are filled in parameter order, and bind passes its locals in that same order; adding
    // a view means changing the field list, this parameter list and the call in bind together.
    this.rootView = rootView;
    this.barCarbs = barCarbs;
    this.barFats = barFats;
    this.barFibers = barFibers;
    this.barProteins = barProteins;
    this.carbPanelBack = carbPanelBack;
    this.carbPanelBarStarch = carbPanelBarStarch;
    this.carbPanelBarSugars = carbPanelBarSugars;
    this.carbPanelStarchValue = carbPanelStarchValue;
    this.carbPanelSugarsValue = carbPanelSugarsValue;
    this.card = card;
    this.containerCarbsBar = containerCarbsBar;
    this.containerFatOther = containerFatOther;
    this.containerFibersBar = containerFibersBar;
    this.fatPanelBack = fatPanelBack;
    this.fatPanelBarMono = fatPanelBarMono;
    this.fatPanelBarOther = fatPanelBarOther;
    this.fatPanelBarPoly = fatPanelBarPoly;
    this.fatPanelBarSaturated = fatPanelBarSaturated;
    this.fatPanelContributorsLink = fatPanelContributorsLink;
    this.fatPanelMonoValue = fatPanelMonoValue;
    this.fatPanelOtherValue = fatPanelOtherValue;
    this.fatPanelPolyValue = fatPanelPolyValue;
    this.fatPanelSaturatedValue = fatPanelSaturatedValue;
    this.firstBar = firstBar;
    this.iconCarbs = iconCarbs;
    this.iconFats = iconFats;
    this.iconProteins = iconProteins;
    this.lineDashedImage = lineDashedImage;
    this.lineLimit = lineLimit;
    this.panelCarb = panelCarb;
    this.panelFat = panelFat;
    this.textCarbsValue = textCarbsValue;
    this.textFatsValue = textFatsValue;
    this.textFibersValue = textFibersValue;
    this.textProteinsValue = textProteinsValue;
    this.thirdBar = thirdBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root object bind received, only cast to FrameLayout, not a copy or a new view.
    return rootView;
  }

  /**
   * Precondition: rootView is the root of the expected layout and a FrameLayout. The lookups run
   * before the cast, so a root of another type with every id present fails with ClassCastException
   * at construction, while a missing id fails earlier with NullPointerException.
   */
  @NonNull
  public static FragmentRecommendedMacrosBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break: each lookup assigns id
    // before searching, so after a break id holds exactly the id that was not found.
    int id;
    // Some views are only checked for presence and are not passed to the binding.
    missingId: {
      // Each step sets id, searches rootView's descendants with ViewBindings.findChildViewById and
      // breaks out of the block on null. A break skips every later lookup and the constructor
      // call, so no partly filled binding is ever created, and only the first missing id is
      // reported.
      id = R.id.bar_carbs;
      View barCarbs = ViewBindings.findChildViewById(rootView, id);
      if (barCarbs == null) {
        break missingId;
      }
      id = R.id.bar_fats;
      View barFats = ViewBindings.findChildViewById(rootView, id);
      if (barFats == null) {
        break missingId;
      }
      id = R.id.bar_fibers;
      View barFibers = ViewBindings.findChildViewById(rootView, id);
      if (barFibers == null) {
        break missingId;
      }
      id = R.id.bar_proteins;
      View barProteins = ViewBindings.findChildViewById(rootView, id);
      if (barProteins == null) {
        break missingId;
      }
      id = R.id.carb_panel_back;
      LinearLayout carbPanelBack = ViewBindings.findChildViewById(rootView, id);
      if (carbPanelBack == null) {
        break missingId;
      }
      id = R.id.carb_panel_bar_starch;
      GenetoProgressBarView carbPanelBarStarch = ViewBindings.findChildViewById(rootView, id);
      if (carbPanelBarStarch == null) {
        break missingId;
      }
      id = R.id.carb_panel_bar_sugars;
      GenetoProgressBarView carbPanelBarSugars = ViewBindings.findChildViewById(rootView, id);
      if (carbPanelBarSugars == null) {
        break missingId;
      }
      id = R.id.carb_panel_starch_value;
      TextView carbPanelStarchValue = ViewBindings.findChildViewById(rootView, id);
      if (carbPanelStarchValue == null) {
        break missingId;
      }
      id = R.id.carb_panel_sugars_value;
      TextView carbPanelSugarsValue = ViewBindings.findChildViewById(rootView, id);
      if (carbPanelSugarsValue == null) {
        break missingId;
      }
      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      // The explicit type argument gives the call a static type even though the result is not
      // assigned; the view is compared with null and then dropped, yet the layout must still
      // contain carbs_value_pill or bind throws.
      id = R.id.carbs_value_pill;
      if (ViewBindings.<LinearLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.container_carbs_bar;
      FrameLayout containerCarbsBar = ViewBindings.findChildViewById(rootView, id);
      if (containerCarbsBar == null) {
        break missingId;
      }
      id = R.id.container_fat_other;
      RelativeLayout containerFatOther = ViewBindings.findChildViewById(rootView, id);
      if (containerFatOther == null) {
        break missingId;
      }
      // Removing container_fats_bar from the layout would make bind throw, though no field exposes
      // it; the same holds for every presence-only check below.
      id = R.id.container_fats_bar;
      if (ViewBindings.<FrameLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.container_fibers_bar;
      FrameLayout containerFibersBar = ViewBindings.findChildViewById(rootView, id);
      if (containerFibersBar == null) {
        break missingId;
      }
      id = R.id.fat_panel_back;
      LinearLayout fatPanelBack = ViewBindings.findChildViewById(rootView, id);
      if (fatPanelBack == null) {
        break missingId;
      }
      id = R.id.fat_panel_bar_mono;
      GenetoProgressBarView fatPanelBarMono = ViewBindings.findChildViewById(rootView, id);
      if (fatPanelBarMono == null) {
        break missingId;
      }
      id = R.id.fat_panel_bar_other;
      GenetoProgressBarView fatPanelBarOther = ViewBindings.findChildViewById(rootView, id);
      if (fatPanelBarOther == null) {
        break missingId;
      }
      id = R.id.fat_panel_bar_poly;
      GenetoProgressBarView fatPanelBarPoly = ViewBindings.findChildViewById(rootView, id);
      if (fatPanelBarPoly == null) {
        break missingId;
      }
      id = R.id.fat_panel_bar_saturated;
      GenetoProgressBarView fatPanelBarSaturated = ViewBindings.findChildViewById(rootView, id);
      if (fatPanelBarSaturated == null) {
        break missingId;
      }
      id = R.id.fat_panel_contributors_link;
      TextView fatPanelContributorsLink = ViewBindings.findChildViewById(rootView, id);
      if (fatPanelContributorsLink == null) {
        break missingId;
      }
      id = R.id.fat_panel_mono_value;
      TextView fatPanelMonoValue = ViewBindings.findChildViewById(rootView, id);
      if (fatPanelMonoValue == null) {
        break missingId;
      }
      // fat_panel_other_label is required here, while only the matching value text and bar are
      // kept in fields.
      id = R.id.fat_panel_other_label;
      if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.fat_panel_other_value;
      TextView fatPanelOtherValue = ViewBindings.findChildViewById(rootView, id);
      if (fatPanelOtherValue == null) {
        break missingId;
      }
      id = R.id.fat_panel_poly_value;
      TextView fatPanelPolyValue = ViewBindings.findChildViewById(rootView, id);
      if (fatPanelPolyValue == null) {
        break missingId;
      }
      id = R.id.fat_panel_saturated_value;
      TextView fatPanelSaturatedValue = ViewBindings.findChildViewById(rootView, id);
      if (fatPanelSaturatedValue == null) {
        break missingId;
      }
      id = R.id.fats_value_pill;
      if (ViewBindings.<LinearLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.first_bar;
      RelativeLayout firstBar = ViewBindings.findChildViewById(rootView, id);
      if (firstBar == null) {
        break missingId;
      }
      id = R.id.fourth_bar;
      if (ViewBindings.<RelativeLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.icon_carbs;
      ImageView iconCarbs = ViewBindings.findChildViewById(rootView, id);
      if (iconCarbs == null) {
        break missingId;
      }
      id = R.id.icon_fats;
      ImageView iconFats = ViewBindings.findChildViewById(rootView, id);
      if (iconFats == null) {
        break missingId;
      }
      id = R.id.icon_fibers;
      if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.icon_proteins;
      ImageView iconProteins = ViewBindings.findChildViewById(rootView, id);
      if (iconProteins == null) {
        break missingId;
      }
      id = R.id.line_dashed_image;
      ImageView lineDashedImage = ViewBindings.findChildViewById(rootView, id);
      if (lineDashedImage == null) {
        break missingId;
      }
      id = R.id.line_limit;
      LinearLayout lineLimit = ViewBindings.findChildViewById(rootView, id);
      if (lineLimit == null) {
        break missingId;
      }
      id = R.id.panel_carb;
      LinearLayout panelCarb = ViewBindings.findChildViewById(rootView, id);
      if (panelCarb == null) {
        break missingId;
      }
      id = R.id.panel_fat;
      LinearLayout panelFat = ViewBindings.findChildViewById(rootView, id);
      if (panelFat == null) {
        break missingId;
      }
      id = R.id.second_bar;
      if (ViewBindings.<RelativeLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text_carbs;
      if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text_carbs_value;
      TextView textCarbsValue = ViewBindings.findChildViewById(rootView, id);
      if (textCarbsValue == null) {
        break missingId;
      }
      id = R.id.text_fats;
      if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text_fats_value;
      TextView textFatsValue = ViewBindings.findChildViewById(rootView, id);
      if (textFatsValue == null) {
        break missingId;
      }
      id = R.id.text_fibers;
      if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text_fibers_value;
      TextView textFibersValue = ViewBindings.findChildViewById(rootView, id);
      if (textFibersValue == null) {
        break missingId;
      }
      id = R.id.text_proteins;
      if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.text_proteins_value;
      TextView textProteinsValue = ViewBindings.findChildViewById(rootView, id);
      if (textProteinsValue == null) {
        break missingId;
      }
      // text_threshold is the last presence-only check; if it and third_bar are both missing, the
      // message names text_threshold because it is checked first.
      id = R.id.text_threshold;
      if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.third_bar;
      RelativeLayout thirdBar = ViewBindings.findChildViewById(rootView, id);
      if (thirdBar == null) {
        break missingId;
      }
      // Reached only when no lookup broke out. The argument order must match the constructor
      // exactly; neighbours share types, for example the four bar views are all View and the fat
      // value texts are all TextView, so a swap would compile and bind the wrong view.
      return new FragmentRecommendedMacrosBinding((FrameLayout) rootView, barCarbs, barFats, barFibers, barProteins, carbPanelBack, carbPanelBarStarch, carbPanelBarSugars, carbPanelStarchValue, carbPanelSugarsValue, card, containerCarbsBar, containerFatOther, containerFibersBar, fatPanelBack, fatPanelBarMono, fatPanelBarOther, fatPanelBarPoly, fatPanelBarSaturated, fatPanelContributorsLink, fatPanelMonoValue, fatPanelOtherValue, fatPanelPolyValue, fatPanelSaturatedValue, firstBar, iconCarbs, iconFats, iconProteins, lineDashedImage, lineLimit, panelCarb, panelFat, textCarbsValue, textFatsValue, textFibersValue, textProteinsValue, thirdBar);
    }
    // Resources.getResourceName turns the numeric id into its full name in package:type/entry
    // form, so the message shows the layout id, such as id/bar_carbs, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so callers of bind need no try block; the message holds one id only,
    // and fixing it may reveal the next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
