/*
 * Binds an ErrorRetryView to its retry MaterialButton and error message TextView. inflate merges
 * the layout into the view and passes that same view to bind, which looks up both children by id
 * and builds the binding around it.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.ErrorRetryView;
import com.google.android.material.button.MaterialButton;

public final class ViewErrorRetryBinding implements ViewBinding {
  @NonNull
  private final ErrorRetryView rootView;

  /**
   * A MaterialButton; a plain Button under button_retry fails the typed assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final TextView textErrorMessage;

  public ViewErrorRetryBinding(@NonNull ErrorRetryView rootView,
      @NonNull MaterialButton buttonRetry, @NonNull TextView textErrorMessage) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.textErrorMessage = textErrorMessage;
  }

  @Override
  @NonNull
  public ErrorRetryView getRoot() {
    return rootView;
  }

  /**
   * The layout's root is a merge tag: its views go into the parent, the ErrorRetryView.
   */
  @NonNull
  public static ViewErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflating, with parent as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, so the views are already in the tree when bind searches for them.
    inflater.inflate(R.layout.view_error_retry, parent);
    return bind(parent);
  }

  /**
   * rootView must be an ErrorRetryView for the final cast to succeed.
   */
  @NonNull
  public static ViewErrorRetryBinding bind(@NonNull View rootView) {
    int id;
    // button_retry is searched first; if it and text_error_message are both missing, only
    // button_retry is reported.
    missingId: {
      id = R.id.button_retry;
      MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.text_error_message;
      TextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      return new ViewErrorRetryBinding((ErrorRetryView) rootView, buttonRetry, textErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
