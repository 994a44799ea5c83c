/*
 * Binds the dialog_sync layout, a LinearLayout root with seven required text views, statusText
 * among them. inflate creates the tree, optionally attaches it, and calls bind. bind looks up each
 * id in a fixed order and constructs the binding only after all seven are found. Otherwise it
 * reports the first missing id through a NullPointerException.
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

public final class DialogSyncBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView familyMembersText;

  @NonNull
  public final TextView mealText;

  @NonNull
  public final TextView recipeText;

  @NonNull
  public final TextView settingsText;

  @NonNull
  public final TextView statusText;

  /**
   * Its id is weightText in camel case, unlike the snake-case ids of the other six, and the layout
   * must use that exact name.
   */
  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView workoutText;

  /**
   * All seven view arguments share the TextView type, so only position sets which view lands in
   * which field, following the field declarations.
   */
  public DialogSyncBinding(@NonNull LinearLayout rootView, @NonNull TextView familyMembersText,
      @NonNull TextView mealText, @NonNull TextView recipeText, @NonNull TextView settingsText,
      @NonNull TextView statusText, @NonNull TextView weightText, @NonNull TextView workoutText) {
    this.rootView = rootView;
    this.familyMembersText = familyMembersText;
    this.mealText = mealText;
    this.recipeText = recipeText;
    this.settingsText = settingsText;
    this.statusText = statusText;
    this.weightText = weightText;
    this.workoutText = workoutText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.family_members_text;
      TextView familyMembersText = ViewBindings.findChildViewById(rootView, id);
      if (familyMembersText == null) {
        break missingId;
      }
      id = R.id.meal_text;
      TextView mealText = ViewBindings.findChildViewById(rootView, id);
      if (mealText == null) {
        break missingId;
      }
      id = R.id.recipe_text;
      TextView recipeText = ViewBindings.findChildViewById(rootView, id);
      if (recipeText == null) {
        break missingId;
      }
      id = R.id.settings_text;
      TextView settingsText = ViewBindings.findChildViewById(rootView, id);
      if (settingsText == null) {
        break missingId;
      }
      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }
      id = R.id.weightText;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }
      id = R.id.workout_text;
      TextView workoutText = ViewBindings.findChildViewById(rootView, id);
      if (workoutText == null) {
        break missingId;
      }
      return new DialogSyncBinding((LinearLayout) rootView, familyMembersText, mealText, recipeText, settingsText, statusText, weightText, workoutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
