package com.peldario.app.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The button is the whole binding: getRoot() returns mealPlanSettingsButton and nothing else is
 * held.
 */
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

}
