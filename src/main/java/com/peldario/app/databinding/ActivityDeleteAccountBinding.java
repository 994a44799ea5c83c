package com.peldario.app.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Holds one reference per view of the delete-account screen; every field is final, so the set of
 * views is fixed once the constructor runs.
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final MaterialButton buttonSubscriptionManagement;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final TextView labelDataProtection;

  @NonNull
  public final TextView labelDeleteAccountEmail;

  /**
   * Typed as a plain FrameLayout, so callers toggling it get only the generic layout API.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonDelete, @NonNull MaterialButton buttonSubscriptionManagement,
      @NonNull EditText inputEmail, @NonNull TextView labelDataProtection,
      @NonNull TextView labelDeleteAccountEmail, @NonNull FrameLayout progress,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonSubscriptionManagement = buttonSubscriptionManagement;
    this.inputEmail = inputEmail;
    this.labelDataProtection = labelDataProtection;
    this.labelDeleteAccountEmail = labelDeleteAccountEmail;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
