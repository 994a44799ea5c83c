package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.ErrorRetryView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for ErrorRetryView: a message TextView plus a MaterialButton for retrying.
 */
public final class ViewErrorRetryBinding implements ViewBinding {
  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final TextView textErrorMessage;

  public ViewErrorRetryBinding(@NonNull ErrorRetryView rootView,
      @NonNull MaterialButton buttonRetry, @NonNull TextView textErrorMessage) {
    this.buttonRetry = buttonRetry;
    this.textErrorMessage = textErrorMessage;
  }

}
