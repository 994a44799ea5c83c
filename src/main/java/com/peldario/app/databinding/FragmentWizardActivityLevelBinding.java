/*
 * Binds a LinearLayout-rooted wizard step with a NumberPicker and a title text. inflate inflates
 * and optionally attaches the layout, then calls bind, which finds both views by id or throws a
 * NullPointerException naming the first missing one.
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

public final class FragmentWizardActivityLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain android.widget.NumberPicker; this binding sets no range, so minimum, maximum and
   * displayed values come from the layout or from callers.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView textActivityLevelTitle;

  public FragmentWizardActivityLevelBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker numberPicker, @NonNull TextView textActivityLevelTitle) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.textActivityLevelTitle = textActivityLevelTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root, which is what bind expects;
    // attaching happens afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_wizard_activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardActivityLevelBinding bind(@NonNull View rootView) {
    // Example: with number_picker present and text_activity_level_title absent, the block breaks
    // on the second check and the message names text_activity_level_title.
    int id;
    missingId: {
      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.text_activity_level_title;
      TextView textActivityLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (textActivityLevelTitle == null) {
        break missingId;
      }

      return new FragmentWizardActivityLevelBinding((LinearLayout) rootView, numberPicker, textActivityLevelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
