/*
 * Binds a LinearLayout-rooted wizard step holding a NumberPicker and the app's WizardWarningView.
 * inflate inflates and optionally attaches the layout and then calls bind, which finds both views
 * by id or throws a NullPointerException naming the first missing one.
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
import com.peldario.app.presentation.wizard.ui.WizardWarningView;
import ee.geneto.app.R;

public final class FragmentWizardBreastfeedingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker numberPicker;

  /**
   * Typed as the app's WizardWarningView, so the layout must declare that class under
   * view_warning; another class there throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final WizardWarningView viewWarning;

  public FragmentWizardBreastfeedingBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker numberPicker, @NonNull WizardWarningView viewWarning) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.viewWarning = viewWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardBreastfeedingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardBreastfeedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wizard_breastfeeding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardBreastfeedingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // number_picker is the same id name other wizard bindings use; it is searched only under
      // this root, so those layouts do not interfere.
      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.view_warning;
      WizardWarningView viewWarning = ViewBindings.findChildViewById(rootView, id);
      if (viewWarning == null) {
        break missingId;
      }

      return new FragmentWizardBreastfeedingBinding((LinearLayout) rootView, numberPicker, viewWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
