/*
 * Binds a layout whose root is a single Button, which the binding stores both as its only field
 * and as its root.
 */
package com.peldario.app.databinding;

import android.view.View;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewProfileCardMealplanSettingsBinding implements ViewBinding {
  @NonNull
  public final Button mealPlanSettingsButton;

  public ViewProfileCardMealplanSettingsBinding(@NonNull Button mealPlanSettingsButton) {
    this.mealPlanSettingsButton = mealPlanSettingsButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return mealPlanSettingsButton;
  }

  /**
   * The included layout's root is the button itself.
   */
  @NonNull
  public static ViewProfileCardMealplanSettingsBinding bind(@NonNull View rootView) {
    // A null rootView throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the root to be a Button, or it throws ClassCastException. No child lookup
    // happens.
    return new ViewProfileCardMealplanSettingsBinding((Button) rootView);
  }
}
