/*
 * Binds a layout whose root is a LinearLayout, held as sportsList. bind performs no child lookups,
 * so any rows inside the list are reached through that LinearLayout itself.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentEditWorkoutSportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout sportsList;

  public FragmentEditWorkoutSportBinding(@NonNull LinearLayout rootView) {
    this.sportsList = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return sportsList;
  }

  /**
   * Builds the view with no parent and leaves it detached; the root's XML layout_ attributes get
   * no layout params.
   */
  @NonNull
  public static FragmentEditWorkoutSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditWorkoutSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. attachToParent triggers a manual addView, and parent must
    // be non-null for it.
    View root = inflater.inflate(R.layout.fragment_edit_workout_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditWorkoutSportBinding bind(@NonNull View rootView) {
    // Guards null explicitly, since the cast would accept it. A root of another type throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new FragmentEditWorkoutSportBinding((LinearLayout) rootView);
  }
}
