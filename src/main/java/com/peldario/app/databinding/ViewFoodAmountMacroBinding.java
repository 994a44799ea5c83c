/*
 * Binds a FoodAmountMacroView to three TextViews for an amount, a label and a unit. inflate puts
 * the layout's views into the given view and binds that view, so it serves as its own root; bind
 * finds the three TextViews by id in turn.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.foodamount.ui.FoodAmountMacroView;

public final class ViewFoodAmountMacroBinding implements ViewBinding {
  @NonNull
  private final FoodAmountMacroView rootView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textUnit;

  /**
   * Three TextView parameters in a row; a swapped pair compiles and puts, say, the unit view where
   * the amount view belongs.
   */
  public ViewFoodAmountMacroBinding(@NonNull FoodAmountMacroView rootView,
      @NonNull TextView textAmount, @NonNull TextView textLabel, @NonNull TextView textUnit) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textLabel = textLabel;
    this.textUnit = textUnit;
  }


  @Override
  @NonNull
  public FoodAmountMacroView getRoot() {
    return rootView;
  }

  /**
   * parent must be a non-null FoodAmountMacroView, because bind casts it to that type.
   */
  @NonNull
  public static ViewFoodAmountMacroBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Attaches to parent; repeating the call adds a second set of the three TextViews.
    inflater.inflate(R.layout.view_food_amount_macro, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFoodAmountMacroBinding bind(@NonNull View rootView) {
    int id;
    // Order is amount, label, unit; e.g. a missing label reports text_label and text_unit is never
    // searched.
    missingId: {
      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_label;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.text_unit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      // ClassCastException if rootView is some other view type.
      return new ViewFoodAmountMacroBinding((FoodAmountMacroView) rootView, textAmount, textLabel, textUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
