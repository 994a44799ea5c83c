/*
 * Binds a layout whose whole content is one TextInputEditText. inflate creates it from
 * fragment_edit_workout_distance and passes it to bind, which only null-checks and casts it, so
 * the field and getRoot are the same object.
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

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentEditWorkoutDistanceBinding implements ViewBinding {
  @NonNull
  public final TextInputEditText editText;

  public FragmentEditWorkoutDistanceBinding(@NonNull TextInputEditText rootView) {
    this.editText = rootView;
  }

  @Override
  @NonNull
  public TextInputEditText getRoot() {
    return editText;
  }

  /**
   * Passes a null parent and false, so no layout params are derived from a parent and the view
   * stays unattached.
   */
  @NonNull
  public static FragmentEditWorkoutDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditWorkoutDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the manual addView below does it. A null parent combined
    // with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.fragment_edit_workout_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditWorkoutDistanceBinding bind(@NonNull View rootView) {
    // Rejects null before the cast, which would otherwise accept it. A root of another type throws
    // ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentEditWorkoutDistanceBinding((TextInputEditText) rootView);
  }
}
