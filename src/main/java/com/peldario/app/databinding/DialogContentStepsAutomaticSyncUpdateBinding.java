/*
 * Binds the dialog_content_steps_automatic_sync_update layout: a ConstraintLayout root with two
 * text views, one for a current count and one for a new count. inflate creates the tree and
 * optionally attaches it. bind looks up text_current_count and then text_new_count, building the
 * binding only if both exist.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogContentStepsAutomaticSyncUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textCurrentCount;

  @NonNull
  public final TextView textNewCount;

  public DialogContentStepsAutomaticSyncUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textCurrentCount, @NonNull TextView textNewCount) {
    this.rootView = rootView;
    this.textCurrentCount = textCurrentCount;
    this.textNewCount = textNewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentStepsAutomaticSyncUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentStepsAutomaticSyncUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_content_steps_automatic_sync_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentStepsAutomaticSyncUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_current_count;
      TextView textCurrentCount = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentCount == null) {
        break missingId;
      }
      id = R.id.text_new_count;
      TextView textNewCount = ViewBindings.findChildViewById(rootView, id);
      if (textNewCount == null) {
        break missingId;
      }
      return new DialogContentStepsAutomaticSyncUpdateBinding((ConstraintLayout) rootView, textCurrentCount, textNewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
