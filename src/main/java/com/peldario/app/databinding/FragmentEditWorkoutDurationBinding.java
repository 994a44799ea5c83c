/*
 * Binds a layout consisting only of an IntervalNumberPicker, inflated from
 * fragment_edit_workout_duration. Both inflate overloads end in bind, which checks for null and
 * casts the root, so no child lookups are done and the field equals getRoot.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.numberpicker.IntervalNumberPicker;

public final class FragmentEditWorkoutDurationBinding implements ViewBinding {
  @NonNull
  public final IntervalNumberPicker numberPicker;

  public FragmentEditWorkoutDurationBinding(@NonNull IntervalNumberPicker rootView) {
    this.numberPicker = rootView;
  }

  @Override
  @NonNull
  public IntervalNumberPicker getRoot() {
    return numberPicker;
  }

  /**
   * A shortcut for the three-argument form with no parent and no attachment, so the root gets no
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentEditWorkoutDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditWorkoutDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent, when given, still provides layout params.
    // Attachment is a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_workout_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditWorkoutDurationBinding bind(@NonNull View rootView) {
    // The explicit null check gives a clear message, since casting null would succeed. A root that
    // is not an IntervalNumberPicker throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentEditWorkoutDurationBinding((IntervalNumberPicker) rootView);
  }
}
