/*
 * Binds a card layout with three matching rows, for carbs, fats and proteins. Each row has a seek
 * bar, two marker views and two text views. Callers either inflate the layout through inflate,
 * which passes the new tree to bind, or call bind on a tree they already have. bind fetches all
 * fifteen child views in a fixed order and hands them, with the root, to the constructor. The
 * resulting object only holds references, which callers read through the public fields and
 * getRoot.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.LinearLayout;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewMacroProportionsCard2Binding implements ViewBinding {
  /**
   * The top view of the layout. bind casts it to LinearLayout, so the layout file's root element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seek bar of the carbs row. The fats and proteins rows below repeat the same five-view group in
   * the same order.
   */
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

  public ViewMacroProportionsCard2Binding(@NonNull LinearLayout rootView,
      @NonNull SeekBar carbsBar,
      @NonNull View carbsExtremeBar,
      @NonNull TextView carbsGramsText,
      @NonNull TextView carbsProgressText,
      @NonNull View carbsRecommendedBar,
      @NonNull SeekBar fatsBar,
      @NonNull View fatsExtremeBar,
      @NonNull TextView fatsGramsText,
      @NonNull TextView fatsProgressText,
      @NonNull View fatsRecommendedBar,
      @NonNull SeekBar proteinsBar,
      @NonNull View proteinsExtremeBar,
      @NonNull TextView proteinsGramsText,
      @NonNull TextView proteinsProgressText,
      @NonNull View proteinsRecommendedBar) {
    this.rootView = rootView;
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
   * Returns the same LinearLayout that bind received, which is the view the ViewBinding interface
   * exposes.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMacroProportionsCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters are not resolved against
    // any container, and the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMacroProportionsCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, so parent is still used to
    // build layout parameters. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_macro_proportions_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout that lacks a required id fails here, possibly after the
    // view was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewMacroProportionsCard2Binding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first view that was not
    // found.
    int id;
    // Any break leaves this labelled block and falls through to the error path below. Only a
    // complete set of views reaches the return.
    missingId: {
      id = R.id.carbs_bar;
      // findChildViewById searches the views below rootView and yields null when none has this id.
      // The lookup order decides which id is reported: if both carbs_bar and fats_bar are missing,
      // only carbs_bar appears in the message.
      SeekBar carbsBar = ViewBindings.findChildViewById(rootView, id);
      if (carbsBar == null) {
        break missingId;
      }

      id = R.id.carbs_extreme_bar;
      View carbsExtremeBar = ViewBindings.findChildViewById(rootView, id);
      if (carbsExtremeBar == null) {
        break missingId;
      }

      id = R.id.carbs_grams_text;
      TextView carbsGramsText = ViewBindings.findChildViewById(rootView, id);
      if (carbsGramsText == null) {
        break missingId;
      }

      id = R.id.carbs_progress_text;
      TextView carbsProgressText = ViewBindings.findChildViewById(rootView, id);
      if (carbsProgressText == null) {
        break missingId;
      }

      id = R.id.carbs_recommended_bar;
      View carbsRecommendedBar = ViewBindings.findChildViewById(rootView, id);
      if (carbsRecommendedBar == null) {
        break missingId;
      }

      id = R.id.fats_bar;
      SeekBar fatsBar = ViewBindings.findChildViewById(rootView, id);
      if (fatsBar == null) {
        break missingId;
      }

      id = R.id.fats_extreme_bar;
      View fatsExtremeBar = ViewBindings.findChildViewById(rootView, id);
      if (fatsExtremeBar == null) {
        break missingId;
      }

      id = R.id.fats_grams_text;
      TextView fatsGramsText = ViewBindings.findChildViewById(rootView, id);
      if (fatsGramsText == null) {
        break missingId;
      }

      id = R.id.fats_progress_text;
      TextView fatsProgressText = ViewBindings.findChildViewById(rootView, id);
      if (fatsProgressText == null) {
        break missingId;
      }

      id = R.id.fats_recommended_bar;
      View fatsRecommendedBar = ViewBindings.findChildViewById(rootView, id);
      if (fatsRecommendedBar == null) {
        break missingId;
      }

      id = R.id.proteins_bar;
      SeekBar proteinsBar = ViewBindings.findChildViewById(rootView, id);
      if (proteinsBar == null) {
        break missingId;
      }

      id = R.id.proteins_extreme_bar;
      View proteinsExtremeBar = ViewBindings.findChildViewById(rootView, id);
      if (proteinsExtremeBar == null) {
        break missingId;
      }

      id = R.id.proteins_grams_text;
      TextView proteinsGramsText = ViewBindings.findChildViewById(rootView, id);
      if (proteinsGramsText == null) {
        break missingId;
      }

      id = R.id.proteins_progress_text;
      TextView proteinsProgressText = ViewBindings.findChildViewById(rootView, id);
      if (proteinsProgressText == null) {
        break missingId;
      }

      id = R.id.proteins_recommended_bar;
      View proteinsRecommendedBar = ViewBindings.findChildViewById(rootView, id);
      if (proteinsRecommendedBar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, after every child lookup has passed.
      return new ViewMacroProportionsCard2Binding((LinearLayout) rootView, carbsBar, carbsExtremeBar, carbsGramsText, carbsProgressText, carbsRecommendedBar, fatsBar, fatsExtremeBar, fatsGramsText, fatsProgressText, fatsRecommendedBar, proteinsBar, proteinsExtremeBar, proteinsGramsText, proteinsProgressText, proteinsRecommendedBar);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
