/*
 * Binds the item_recipe_step layout: an ImageView, a TextView and an EditText under a LinearLayout
 * root. inflate builds the tree and bind resolves the three children by id, throwing with the name
 * of the first missing id.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and fixed once built.
 */
public final class ItemRecipeStepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView stepHandle;

  @NonNull
  public final TextView stepNumber;

  /**
   * EditText, while the cooking-step binding reads the same id, step_text, as a plain TextView.
   */
  @NonNull
  public final EditText stepText;

  /**
   * Stores the views as given, without checks.
   */
  public ItemRecipeStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView stepHandle,
      @NonNull TextView stepNumber, @NonNull EditText stepText) {
    this.rootView = rootView;
    this.stepHandle = stepHandle;
    this.stepNumber = stepNumber;
    this.stepText = stepText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recipe_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks step_handle, step_number and step_text in order; the first null ends the labelled
   * block.
   */
  @NonNull
  public static ItemRecipeStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.step_handle;
      ImageView stepHandle = ViewBindings.findChildViewById(rootView, id);
      if (stepHandle == null) {
        break missingId;
      }

      id = R.id.step_number;
      TextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.step_text;
      // If the view with this id is not an EditText, the assignment throws ClassCastException
      // rather than yielding null.
      EditText stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      return new ItemRecipeStepBinding((LinearLayout) rootView, stepHandle, stepNumber, stepText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
