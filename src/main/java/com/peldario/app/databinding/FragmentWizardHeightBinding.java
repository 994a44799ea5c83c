/*
 * Binds a LinearLayout-rooted wizard step with the app's IntervalNumberPicker and a height title
 * text. inflate inflates and optionally attaches the layout and then calls bind, which finds both
 * views by id or throws a NullPointerException naming the first missing one.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.peldario.app.presentation.common.widget.numberpicker.IntervalNumberPicker;
import ee.geneto.app.R;

public final class FragmentWizardHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as IntervalNumberPicker, so the layout must declare that class under number_picker; a
   * view of another class there throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final IntervalNumberPicker numberPicker;

  @NonNull
  public final TextView textHeightTitle;

  public FragmentWizardHeightBinding(@NonNull LinearLayout rootView, @NonNull IntervalNumberPicker numberPicker, @NonNull TextView textHeightTitle) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.textHeightTitle = textHeightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWizardHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWizardHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done by addView below so
    // that bind receives the layout's root.
    View root = inflater.inflate(R.layout.fragment_wizard_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWizardHeightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.number_picker;
      IntervalNumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.text_height_title;
      TextView textHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHeightTitle == null) {
        break missingId;
      }

      // The root cast runs after both lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentWizardHeightBinding((LinearLayout) rootView, numberPicker, textHeightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
