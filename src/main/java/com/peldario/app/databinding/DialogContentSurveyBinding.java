package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the survey root and its message text. Both are public and final.
 */
public final class DialogContentSurveyBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView textMessage;

  public DialogContentSurveyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
