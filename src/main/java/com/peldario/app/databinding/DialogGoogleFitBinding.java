package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * enableButton and skipButton are both plain Buttons. Swapping them in the constructor call goes
 * unnoticed by the compiler.
 */
public final class DialogGoogleFitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button enableButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final TextView text1TextView;

  public DialogGoogleFitBinding(@NonNull LinearLayout rootView, @NonNull Button enableButton,
      @NonNull Button skipButton, @NonNull TextView text1TextView) {
    this.rootView = rootView;
    this.enableButton = enableButton;
    this.skipButton = skipButton;
    this.text1TextView = text1TextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
