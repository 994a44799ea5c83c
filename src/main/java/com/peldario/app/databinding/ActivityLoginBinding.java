/*
 * Binds the login screen: email and password TextInputEditText fields with their TextInputLayout
 * wrappers, a login button, a refused-login alert and its action button, a ScrollView, and privacy
 * policy, password reset and terms buttons under a RelativeLayout root. R.layout.activity_login is
 * inflated and passed to bind. bind requires fifteen ids to resolve, in the order listed, before
 * it builds the binding. The first absent one is named in a NullPointerException.
 */
package com.peldario.app.databinding;

import android.widget.FrameLayout;
import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the login layout must have that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each input field and its wrapping TextInputLayout are looked up separately. bind does not
   * check that one contains the other.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final MaterialButton loginButton;

  /**
   * The alert container and its action button are separate fields. This class sets neither one's
   * visibility.
   */
  @NonNull
  public final MaterialButton loginRefusedActionButton;

  @NonNull
  public final LinearLayout loginRefusedAlert;

  /**
   * The ScrollView is stored as found. This class does not scroll it or change its content.
   */
  @NonNull
  public final ScrollView loginScroll;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * The three link-style buttons are plain android.widget.Button, so MaterialButton subclasses
   * also satisfy the lookup.
   */
  @NonNull
  public final Button privacyPolicyButton;

  @NonNull
  public final Button resetPasswordButton;

  @NonNull
  public final Button termsOfUseButton;

  /**
   * Stores eleven references unchecked. Several share a type, so argument order matters and the
   * compiler will not catch swaps.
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

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached gives bind the layout root; attachment, when asked for, follows as a
    // separate step.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null leaves this block, and no binding is made.
    missingId: {
      // This id must be present as a LinearLayout; if it is absent, bind stops here and names
      // appleLoginButton.
      id = R.id.appleLoginButton;
      LinearLayout appleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (appleLoginButton == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.facebookLoginButton;
      LinearLayout facebookLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginButton == null) {
        break missingId;
      }

      id = R.id.googleLoginButton;
      LinearLayout googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginRefusedActionButton;
      MaterialButton loginRefusedActionButton = ViewBindings.findChildViewById(rootView, id);
      if (loginRefusedActionButton == null) {
        break missingId;
      }

      id = R.id.loginRefusedAlert;
      LinearLayout loginRefusedAlert = ViewBindings.findChildViewById(rootView, id);
      if (loginRefusedAlert == null) {
        break missingId;
      }

      id = R.id.loginScroll;
      ScrollView loginScroll = ViewBindings.findChildViewById(rootView, id);
      if (loginScroll == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicyButton;
      Button privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      // Here R.id.progress must resolve to a FrameLayout; bind stops with its name if it is
      // absent.
      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resetPasswordButton;
      Button resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.termsOfUseButton;
      Button termsOfUseButton = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseButton == null) {
        break missingId;
      }

      // Reached once all fifteen lookups succeeded. The root cast assumes a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, emailEditText, emailLayout, loginButton, loginRefusedActionButton, loginRefusedAlert, loginScroll, passwordEditText, passwordLayout, privacyPolicyButton, resetPasswordButton, termsOfUseButton);
    }
    // Gives the failing id's resource name, such as one ending in id/loginButton, for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
