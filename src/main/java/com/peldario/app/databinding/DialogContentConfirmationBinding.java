/*
 * Binds the dialog_content_confirmation layout, whose root is itself the message TextView, so
 * rootView and textMessage hold the same object.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ee.geneto.app.R;

public final class DialogContentConfirmationBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textMessage;

  public DialogContentConfirmationBinding(@NonNull TextView rootView,
      @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_content_confirmation, null, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogContentConfirmationBinding((TextView) root, (TextView) root);
  }
}
