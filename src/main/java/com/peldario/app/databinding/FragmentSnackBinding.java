/*
 * Binds a LinearLayout-rooted layout with three check boxes. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent and then calls bind, which finds each check box
 * by id and throws a NullPointerException naming the first one missing.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.LinearLayout;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSnackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox snack1CheckBox;

  @NonNull
  public final CheckBox snack2CheckBox;

  @NonNull
  public final CheckBox snack3CheckBox;

  public FragmentSnackBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox snack1CheckBox,
      @NonNull CheckBox snack2CheckBox,
      @NonNull CheckBox snack3CheckBox) {
    this.rootView = rootView;
    this.snack1CheckBox = snack1CheckBox;
    this.snack2CheckBox = snack2CheckBox;
    this.snack3CheckBox = snack3CheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params generated from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSnackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attaching, so parent only supplies layout params; the
    // explicit addView then attaches it, and bind receives the layout's own root rather than the
    // parent the inflater returns when attaching.
    View root = inflater.inflate(R.layout.fragment_snack, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.snack1_check_box;
      CheckBox snack1CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (snack1CheckBox == null) {
        break missingId;
      }

      id = R.id.snack2_check_box;
      CheckBox snack2CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (snack2CheckBox == null) {
        break missingId;
      }

      id = R.id.snack3_check_box;
      CheckBox snack3CheckBox = ViewBindings.findChildViewById(rootView, id);
      if (snack3CheckBox == null) {
        break missingId;
      }

      return new FragmentSnackBinding((LinearLayout) rootView, snack1CheckBox, snack2CheckBox, snack3CheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
