/*
 * Gives typed access to the manual calories screen: a save button, a WizardWarningView, a calorie
 * EditText and a toolbar. The layout R.layout.activity_manual_calories is inflated and passed to
 * bind. bind resolves four ids in order. It returns a binding when all exist and throws naming the
 * first that does not.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.wizard.ui.WizardWarningView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityManualCaloriesBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot. bind requires a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSave;

  /**
   * The layout must declare WizardWarningView, or a subclass, under
   * R.id.container_change_rate_warning. This class does not show or hide it.
   */
  @NonNull
  public final WizardWarningView containerChangeRateWarning;

  @NonNull
  public final EditText inputCalories;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores the five references as given, with no validation.
   */
  public ActivityManualCaloriesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSave, @NonNull WizardWarningView containerChangeRateWarning,
      @NonNull EditText inputCalories, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.containerChangeRateWarning = containerChangeRateWarning;
    this.inputCalories = inputCalories;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualCaloriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityManualCaloriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manual_calories, parent, false);
    // Attaching separately keeps the view handed to bind equal to the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualCaloriesBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block and the constructor is skipped.
    missingId: {
      id = R.id.button_save;
      MaterialButton buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // Second of four lookups; if this and the toolbar are both missing, only this id is
      // reported.
      id = R.id.container_change_rate_warning;
      WizardWarningView containerChangeRateWarning = ViewBindings.findChildViewById(rootView, id);
      if (containerChangeRateWarning == null) {
        break missingId;
      }

      id = R.id.input_calories;
      EditText inputCalories = ViewBindings.findChildViewById(rootView, id);
      if (inputCalories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached when all four views exist. The cast requires a LinearLayout root.
      return new ActivityManualCaloriesBinding((LinearLayout) rootView, buttonSave, containerChangeRateWarning, inputCalories, toolbar);
    }
    // Reports the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
