/*
 * Binds a LinearLayout-rooted wizard step with a single NumberPicker; inflate inflates and
 * optionally attaches the layout and then calls bind, which finds the picker by id or throws a
 * NullPointerException naming it.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

public final class FragmentWizardTrainingActivityLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain platform NumberPicker; its range and values are set by callers or the layout, not by
   * this binding.
   */
  @NonNull
  public final NumberPicker numberPicker;

  public FragmentWizardTrainingActivityLevelBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardTrainingActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardTrainingActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout's root that bind expects.
    View root = inflater.inflate(R.layout.fragment_wizard_training_activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardTrainingActivityLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup, so on failure id is always number_picker.
      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // The cast runs after the lookup; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentWizardTrainingActivityLevelBinding((LinearLayout) rootView, numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
