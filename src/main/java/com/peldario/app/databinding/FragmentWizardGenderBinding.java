package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the gender wizard step, rooted at a LinearLayout.
 */
public final class FragmentWizardGenderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout femaleButton;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final LinearLayout maleButton;

  public FragmentWizardGenderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView femaleButton, @NonNull LinearLayout genderText) {
    this.femaleButton = rootView;
    this.genderText = femaleButton;
    this.maleButton = genderText;
  }

  /**
   * Returns the view that was passed in as rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return femaleButton;
  }
}
