/*
 * Binds the item_recipe_steps_footer layout: one MaterialButton under a LinearLayout root, found
 * by id in bind after inflate builds the tree.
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

import com.google.android.material.button.MaterialButton;

/**
 * Fields are final and set once.
 */
public final class ItemRecipeStepsFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton addStepButton;

  /**
   * Stores the views without checks.
   */
  public ItemRecipeStepsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addStepButton) {
    this.rootView = rootView;
    this.addStepButton = addStepButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeStepsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeStepsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; attachToParent true with a null parent throws on
    // the next line.
    View root = inflater.inflate(R.layout.item_recipe_steps_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding when add_step_button is found; otherwise it throws NullPointerException
   * naming that id, the only one checked.
   */
  @NonNull
  public static ItemRecipeStepsFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_step_button;
      MaterialButton addStepButton = ViewBindings.findChildViewById(rootView, id);
      if (addStepButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup.
      return new ItemRecipeStepsFooterBinding((LinearLayout) rootView, addStepButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
