/*
 * Binds a LinearLayout card to three GenetoProgressBarView bars and three TextViews, one pair each
 * for carbs, fats and proteins. inflate creates a new LinearLayout root from the layout, attaches
 * it to a parent when asked, and binds it. bind finds the six children by id in order, bar before
 * text within each pair, and throws NullPointerException naming the first missing one.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.LinearLayout;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.GenetoProgressBarView;

public final class ViewMacroProportionsCard1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom GenetoProgressBarView; bind requires that class at carbs_bar_fill, and likewise for
   * the fats and proteins bars.
   */
  @NonNull
  public final GenetoProgressBarView carbsBarFill;

  @NonNull
  public final TextView carbsText;

  @NonNull
  public final GenetoProgressBarView fatsBarFill;

  @NonNull
  public final TextView fatsText;

  @NonNull
  public final GenetoProgressBarView proteinsBarFill;

  @NonNull
  public final TextView proteinsText;

  /**
   * Bars and texts alternate; swapping the carbs and proteins arguments compiles and puts each
   * macro's views in the other's fields.
   */
  public ViewMacroProportionsCard1Binding(@NonNull LinearLayout rootView,
      @NonNull GenetoProgressBarView carbsBarFill,
      @NonNull TextView carbsText,
      @NonNull GenetoProgressBarView fatsBarFill,
      @NonNull TextView fatsText,
      @NonNull GenetoProgressBarView proteinsBarFill,
      @NonNull TextView proteinsText) {
    this.rootView = rootView;
    this.carbsBarFill = carbsBarFill;
    this.carbsText = carbsText;
    this.fatsBarFill = fatsBarFill;
    this.fatsText = fatsText;
    this.proteinsBarFill = proteinsBarFill;
    this.proteinsText = proteinsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a detached card with no parent layout params.
   */
  @NonNull
  public static ViewMacroProportionsCard1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMacroProportionsCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the new LinearLayout and not parent.
    View root = inflater.inflate(R.layout.view_macro_proportions_card1, parent, false);
    // When true, parent must be non-null, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, whether it came from inflate or from the caller.
   */
  @NonNull
  public static ViewMacroProportionsCard1Binding bind(@NonNull View rootView) {
    int id;
    // Pairs go carbs, fats, proteins; e.g. a card missing fats_text reports fats_text and both
    // proteins lookups are skipped.
    missingId: {
      id = R.id.carbs_bar_fill;
      GenetoProgressBarView carbsBarFill = ViewBindings.findChildViewById(rootView, id);
      if (carbsBarFill == null) {
        break missingId;
      }

      id = R.id.carbs_text;
      TextView carbsText = ViewBindings.findChildViewById(rootView, id);
      if (carbsText == null) {
        break missingId;
      }

      id = R.id.fats_bar_fill;
      GenetoProgressBarView fatsBarFill = ViewBindings.findChildViewById(rootView, id);
      if (fatsBarFill == null) {
        break missingId;
      }

      id = R.id.fats_text;
      TextView fatsText = ViewBindings.findChildViewById(rootView, id);
      if (fatsText == null) {
        break missingId;
      }

      id = R.id.proteins_bar_fill;
      GenetoProgressBarView proteinsBarFill = ViewBindings.findChildViewById(rootView, id);
      if (proteinsBarFill == null) {
        break missingId;
      }

      id = R.id.proteins_text;
      TextView proteinsText = ViewBindings.findChildViewById(rootView, id);
      if (proteinsText == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a LinearLayout.
      return new ViewMacroProportionsCard1Binding((LinearLayout) rootView, carbsBarFill, carbsText, fatsBarFill, fatsText, proteinsBarFill, proteinsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
