/*
 * Binds a layout that is just a platform NumberPicker from
 * fragment_edit_workout_energy_allocation. inflate builds the view and hands it to bind, and bind
 * null-checks and casts it; the single field and the root are the same picker.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentEditWorkoutEnergyAllocationBinding implements ViewBinding {
  @NonNull
  public final NumberPicker numberPicker;

  public FragmentEditWorkoutEnergyAllocationBinding(@NonNull NumberPicker rootView) {
    this.numberPicker = rootView;
  }

  @Override
  @NonNull
  public NumberPicker getRoot() {
    return numberPicker;
  }

  /**
   * Uses no parent and no attachment, so the root's XML layout_ attributes are not turned into
   * layout params.
   */
  @NonNull
  public static FragmentEditWorkoutEnergyAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditWorkoutEnergyAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, parent must be non-null,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_edit_workout_energy_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditWorkoutEnergyAllocationBinding bind(@NonNull View rootView) {
    // Stops null explicitly, because the cast alone would pass it. A root that is not a
    // NumberPicker throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentEditWorkoutEnergyAllocationBinding((NumberPicker) rootView);
  }
}
