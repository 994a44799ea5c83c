package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the login screen views; the root is a RelativeLayout.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each text input comes as a TextInputEditText plus its TextInputLayout; error and hint state
   * belong to the layout, while the typed text is read from the edit text.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton loginRefusedActionButton;

  /**
   * loginRefusedAlert and its action button are separate fields, so their visibility is set
   * independently.
   */
  @NonNull
  public final LinearLayout loginRefusedAlert;

  @NonNull
  public final ScrollView loginScroll;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * The policy, terms and reset controls are plain Buttons, unlike the MaterialButtons used for
   * login.
   */
  @NonNull
  public final Button privacyPolicyButton;

  @NonNull
  public final Button resetPasswordButton;

  @NonNull
  public final Button termsOfUseButton;

  /**
   * Twelve views, none checked for null.
   */
  public ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailLayout,
      @NonNull MaterialButton loginButton, @NonNull MaterialButton loginRefusedActionButton,
      @NonNull LinearLayout loginRefusedAlert, @NonNull ScrollView loginScroll,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordLayout,
      @NonNull Button privacyPolicyButton, @NonNull Button resetPasswordButton,
      @NonNull Button termsOfUseButton) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.loginButton = loginButton;
    this.loginRefusedActionButton = loginRefusedActionButton;
    this.loginRefusedAlert = loginRefusedAlert;
    this.loginScroll = loginScroll;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.privacyPolicyButton = privacyPolicyButton;
    this.resetPasswordButton = resetPasswordButton;
    this.termsOfUseButton = termsOfUseButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
