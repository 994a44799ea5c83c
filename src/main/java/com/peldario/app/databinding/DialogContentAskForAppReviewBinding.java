/*
 * Wraps the dialog_content_ask_for_app_review layout's LinearLayoutCompat root after confirming
 * that it contains a text_message view. There is no bind method, so inflate does the check itself
 * and keeps only the root.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ee.geneto.app.R;

public final class DialogContentAskForAppReviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public DialogContentAskForAppReviewBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentAskForAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_content_ask_for_app_review, null, false);
    int id;
    missingId: {
      // The lookup only gates construction. If text_message is absent, id is set and the block
      // exits to the exception.
      TextView textMessage = ViewBindings.findChildViewById(root, R.id.text_message);
      if (textMessage == null) {
        id = R.id.text_message;
        break missingId;
      }
      return new DialogContentAskForAppReviewBinding((LinearLayoutCompat) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
