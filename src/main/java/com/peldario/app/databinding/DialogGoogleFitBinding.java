/*
 * Binds the dialog_google_fit layout, a LinearLayout root with enable and skip buttons and one
 * text view. inflate creates the tree, attaches it when requested, and calls bind. bind looks up
 * three ids and builds the binding only if all exist, otherwise throwing a NullPointerException
 * with the missing id's name.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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

  @NonNull
  public static DialogGoogleFitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_google_fit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoogleFitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enable_button;
      Button enableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableButton == null) {
        break missingId;
      }
      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }
      // This id is written text1TextView, in camel case unlike the two ids above, and the layout
      // must use exactly that name.
      id = R.id.text1TextView;
      TextView text1TextView = ViewBindings.findChildViewById(rootView, id);
      if (text1TextView == null) {
        break missingId;
      }
      return new DialogGoogleFitBinding((LinearLayout) rootView, enableButton, skipButton, text1TextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
