/*
 * Holds the views of one screen: a RelativeLayout root, four TextInputLayout wrappers each
 * alongside a TextInputEditText, a plain View, a MaterialButton and two Buttons. It only stores
 * the references handed to its constructor and returns the root through getRoot. It performs no
 * lookups of its own, so whoever constructs it must already have every view in hand.
 */
package com.peldario.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton createAccountButton;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Held as a plain View, so only View members are reachable on it without a cast.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final Button privacyPolicyButton;

  @NonNull
  public final Button termsOfUseButton;

  public ActivitySignupBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton createAccountButton, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailLayout, @NonNull View guideline,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout phoneLayout,
      @NonNull Button privacyPolicyButton, @NonNull Button termsOfUseButton) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.guideline = guideline;
    this.nameEditText = nameEditText;
    this.nameLayout = nameLayout;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.phoneEditText = phoneEditText;
    this.phoneLayout = phoneLayout;
    this.privacyPolicyButton = privacyPolicyButton;
    this.termsOfUseButton = termsOfUseButton;
  }

  /**
   * Returns the root as RelativeLayout instead of View, which narrows the ViewBinding return type
   * so callers get layout-specific methods directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
