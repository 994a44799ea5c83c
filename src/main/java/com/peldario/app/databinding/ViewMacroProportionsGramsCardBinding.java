/*
 * Binds a grams-entry card: one text input per macro (carbs, fats, proteins), each with a
 * progress-bar view and a derived-percent text, plus two energy texts. inflate builds the view
 * tree and passes it to bind. bind resolves eleven child views in alphabetical id order, so the
 * three macros' views are interleaved with the energy texts. It stops at the first missing id and
 * reports it by resource name. The constructed object only holds the root and these eleven
 * references.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.GenetoProgressBarView;

public final class ViewMacroProportionsGramsCardBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a public field, so callers can read it directly as
   * well as through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView calculatedEnergyFromGramsText;

  @NonNull
  public final GenetoProgressBarView carbsGramsBarFill;

  @NonNull
  public final TextView carbsGramsDerivedPercentText;

  /**
   * Editable grams field for carbs. The fats and proteins inputs follow the same pattern.
   */
  @NonNull
  public final EditText carbsGramsInput;

  @NonNull
  public final TextView currentTargetEnergyText;

  @NonNull
  public final GenetoProgressBarView fatsGramsBarFill;

  @NonNull
  public final TextView fatsGramsDerivedPercentText;

  @NonNull
  public final EditText fatsGramsInput;

  @NonNull
  public final GenetoProgressBarView proteinsGramsBarFill;

  @NonNull
  public final TextView proteinsGramsDerivedPercentText;

  @NonNull
  public final EditText proteinsGramsInput;

  /**
   * Stores the references unchecked. Only bind guarantees that each one came from the same
   * inflated tree.
   */
  public ViewMacroProportionsGramsCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calculatedEnergyFromGramsText,
      @NonNull GenetoProgressBarView carbsGramsBarFill,
      @NonNull TextView carbsGramsDerivedPercentText, @NonNull EditText carbsGramsInput,
      @NonNull TextView currentTargetEnergyText, @NonNull GenetoProgressBarView fatsGramsBarFill,
      @NonNull TextView fatsGramsDerivedPercentText, @NonNull EditText fatsGramsInput,
      @NonNull GenetoProgressBarView proteinsGramsBarFill,
      @NonNull TextView proteinsGramsDerivedPercentText, @NonNull EditText proteinsGramsInput) {
    this.rootView = rootView;
    this.calculatedEnergyFromGramsText = calculatedEnergyFromGramsText;
    this.carbsGramsBarFill = carbsGramsBarFill;
    this.carbsGramsDerivedPercentText = carbsGramsDerivedPercentText;
    this.carbsGramsInput = carbsGramsInput;
    this.currentTargetEnergyText = currentTargetEnergyText;
    this.fatsGramsBarFill = fatsGramsBarFill;
    this.fatsGramsDerivedPercentText = fatsGramsDerivedPercentText;
    this.fatsGramsInput = fatsGramsInput;
    this.proteinsGramsBarFill = proteinsGramsBarFill;
    this.proteinsGramsDerivedPercentText = proteinsGramsDerivedPercentText;
    this.proteinsGramsInput = proteinsGramsInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMacroProportionsGramsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMacroProportionsGramsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the view by hand.
    // parent therefore supplies layout parameters, and must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_macro_proportions_grams_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view makes bind throw, even if the root was already added to parent
    // above.
    return bind(root);
  }

  @NonNull
  public static ViewMacroProportionsGramsCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the error path after the block reports.
    int id;
    // A break from any failed lookup skips the constructor call and goes to the exception below.
    missingId: {
      id = R.id.calculated_energy_from_grams_text;
      TextView calculatedEnergyFromGramsText = ViewBindings.findChildViewById(rootView, id);
      if (calculatedEnergyFromGramsText == null) {
        break missingId;
      }

      id = R.id.carbs_grams_bar_fill;
      // findChildViewById is generic and casts to the declared type. A view with this id but of
      // another class fails with ClassCastException at this assignment, not with the missing-id
      // message.
      GenetoProgressBarView carbsGramsBarFill = ViewBindings.findChildViewById(rootView, id);
      if (carbsGramsBarFill == null) {
        break missingId;
      }

      id = R.id.carbs_grams_derived_percent_text;
      TextView carbsGramsDerivedPercentText = ViewBindings.findChildViewById(rootView, id);
      if (carbsGramsDerivedPercentText == null) {
        break missingId;
      }

      id = R.id.carbs_grams_input;
      EditText carbsGramsInput = ViewBindings.findChildViewById(rootView, id);
      if (carbsGramsInput == null) {
        break missingId;
      }

      id = R.id.current_target_energy_text;
      TextView currentTargetEnergyText = ViewBindings.findChildViewById(rootView, id);
      if (currentTargetEnergyText == null) {
        break missingId;
      }

      id = R.id.fats_grams_bar_fill;
      GenetoProgressBarView fatsGramsBarFill = ViewBindings.findChildViewById(rootView, id);
      if (fatsGramsBarFill == null) {
        break missingId;
      }

      id = R.id.fats_grams_derived_percent_text;
      TextView fatsGramsDerivedPercentText = ViewBindings.findChildViewById(rootView, id);
      if (fatsGramsDerivedPercentText == null) {
        break missingId;
      }

      id = R.id.fats_grams_input;
      EditText fatsGramsInput = ViewBindings.findChildViewById(rootView, id);
      if (fatsGramsInput == null) {
        break missingId;
      }

      id = R.id.proteins_grams_bar_fill;
      GenetoProgressBarView proteinsGramsBarFill = ViewBindings.findChildViewById(rootView, id);
      if (proteinsGramsBarFill == null) {
        break missingId;
      }

      id = R.id.proteins_grams_derived_percent_text;
      TextView proteinsGramsDerivedPercentText = ViewBindings.findChildViewById(rootView, id);
      if (proteinsGramsDerivedPercentText == null) {
        break missingId;
      }

      id = R.id.proteins_grams_input;
      EditText proteinsGramsInput = ViewBindings.findChildViewById(rootView, id);
      if (proteinsGramsInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws after all lookups have succeeded.
      return new ViewMacroProportionsGramsCardBinding((LinearLayout) rootView, calculatedEnergyFromGramsText, carbsGramsBarFill, carbsGramsDerivedPercentText, carbsGramsInput, currentTargetEnergyText, fatsGramsBarFill, fatsGramsDerivedPercentText, fatsGramsInput, proteinsGramsBarFill, proteinsGramsDerivedPercentText, proteinsGramsInput);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
