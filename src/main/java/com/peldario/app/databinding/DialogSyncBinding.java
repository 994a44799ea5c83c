package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one TextView per synced area, plus an overall status text.
 */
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

  @NonNull
  public final TextView weightText;

  @NonNull
  public final TextView workoutText;

  /**
   * All seven TextViews are passed by position in alphabetical order. statusText therefore sits
   * between settingsText and weightText, not first.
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
}
