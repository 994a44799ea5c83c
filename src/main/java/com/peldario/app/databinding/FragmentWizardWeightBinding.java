/*
 * Binds a LinearLayout-rooted wizard step with two NumberPickers, named whole and decimal, and a
 * weight title text. inflate inflates and optionally attaches the layout and then calls bind,
 * which finds the three views by id in a fixed order or throws a NullPointerException naming the
 * first missing one.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

public final class FragmentWizardWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * decimalNumberPicker and wholeNumberPicker are both NumberPicker, so only their ids tell them
   * apart.
   */
  @NonNull
  public final NumberPicker decimalNumberPicker;

  @NonNull
  public final TextView textWeightTitle;

  @NonNull
  public final NumberPicker wholeNumberPicker;

  /**
   * The constructor takes the decimal picker first and the whole picker last; passing them the
   * other way round compiles and swaps the fields.
   */
  public FragmentWizardWeightBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker decimalNumberPicker, @NonNull TextView textWeightTitle, @NonNull NumberPicker wholeNumberPicker) {
    this.rootView = rootView;
    this.decimalNumberPicker = decimalNumberPicker;
    this.textWeightTitle = textWeightTitle;
    this.wholeNumberPicker = wholeNumberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to addView below so bind receives the layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_wizard_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardWeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if whole_number_picker and decimal_number_picker are both missing,
      // decimal_number_picker is reported because it is checked first.
      id = R.id.decimal_number_picker;
      NumberPicker decimalNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (decimalNumberPicker == null) {
        break missingId;
      }

      id = R.id.text_weight_title;
      TextView textWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWeightTitle == null) {
        break missingId;
      }

      id = R.id.whole_number_picker;
      NumberPicker wholeNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (wholeNumberPicker == null) {
        break missingId;
      }

      return new FragmentWizardWeightBinding((LinearLayout) rootView, decimalNumberPicker, textWeightTitle, wholeNumberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
