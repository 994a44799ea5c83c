/*
 * Binds a layout made of a single DatePicker, either by inflating fragment_edit_workout_date or by
 * wrapping an existing view; the picker is both the only field and the root.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentEditWorkoutDateBinding implements ViewBinding {
  @NonNull
  public final DatePicker datePicker;

  public FragmentEditWorkoutDateBinding(@NonNull DatePicker rootView) {
    this.datePicker = rootView;
  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return datePicker;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML get no layout params and
   * nothing is attached.
   */
  @NonNull
  public static FragmentEditWorkoutDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditWorkoutDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the parent only supplies layout params; attaching happens by
    // hand below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_workout_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditWorkoutDateBinding bind(@NonNull View rootView) {
    // The cast below would let null through, hence the explicit check. A root of any other type
    // still throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentEditWorkoutDateBinding((DatePicker) rootView);
  }
}
