/*
 * Binds an ErrorCardView to one TextView for the request error. inflate puts the layout's views
 * into the given card and binds that card, so the card is its own root; bind finds the TextView by
 * id.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.ErrorCardView;

public final class ViewErrorCardBinding implements ViewBinding {
  @NonNull
  private final ErrorCardView rootView;

  @NonNull
  public final TextView textRequestError;

  public ViewErrorCardBinding(@NonNull ErrorCardView rootView,
      @NonNull TextView textRequestError) {
    this.rootView = rootView;
    this.textRequestError = textRequestError;
  }


  @Override
  @NonNull
  public ErrorCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views attach to parent; inflating twice into one card adds the TextView twice.
    inflater.inflate(R.layout.view_error_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewErrorCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup, so a failure always reports text_request_error.
      id = R.id.text_request_error;
      TextView textRequestError = ViewBindings.findChildViewById(rootView, id);
      if (textRequestError == null) {
        break missingId;
      }
      // ClassCastException if rootView is not an ErrorCardView.
      return new ViewErrorCardBinding((ErrorCardView) rootView, textRequestError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
