package com.peldario.app.databinding;

import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are final and set once in the constructor.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * All five parameters have distinct types, so a misordered argument fails to compile.
   */
  public ActivityResetPasswordBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailLayout,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
  }

  /**
   * Narrows the root type to ScrollView for callers.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

}
