/*
 * Binds the item_cooking_step layout: two TextViews under a LinearLayout root. inflate builds the
 * tree and bind looks up both children by id, returning a binding or throwing with the first
 * missing id.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and set once.
 */
public final class ItemCookingStepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView stepLabelText;

  @NonNull
  public final TextView stepText;

  /**
   * Stores the views as given; checks happen only in bind.
   */
  public ItemCookingStepBinding(@NonNull LinearLayout rootView, @NonNull TextView stepLabelText,
      @NonNull TextView stepText) {
    this.rootView = rootView;
    this.stepLabelText = stepLabelText;
    this.stepText = stepText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCookingStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCookingStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cooking_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * step_label_text is checked before step_text, so if both are missing the message names
   * step_label_text.
   */
  @NonNull
  public static ItemCookingStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.step_label_text;
      TextView stepLabelText = ViewBindings.findChildViewById(rootView, id);
      if (stepLabelText == null) {
        break missingId;
      }

      // The recipe-step binding reads the same id, step_text, as an EditText; here it is read as a
      // TextView.
      id = R.id.step_text;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      return new ItemCookingStepBinding((LinearLayout) rootView, stepLabelText, stepText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
