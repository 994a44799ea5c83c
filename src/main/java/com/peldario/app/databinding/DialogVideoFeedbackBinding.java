/*
 * Binds the dialog_video_feedback layout: a LinearLayout root with skip and submit
 * MaterialButtons, an EditText and a RatingBar. inflate creates the tree and forwards it to bind.
 * bind needs all four views and builds the binding only when each is present, otherwise throwing a
 * NullPointerException with the missing id's name.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DialogVideoFeedbackBinding implements ViewBinding {
  /**
   * Private, so only getRoot exposes the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSkip;

  @NonNull
  public final MaterialButton buttonSubmit;

  /**
   * Must be an EditText or a subclass in the layout for the assignment in bind to pass.
   */
  @NonNull
  public final EditText editFeedback;

  @NonNull
  public final RatingBar ratingBar;

  public DialogVideoFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSkip, @NonNull MaterialButton buttonSubmit,
      @NonNull EditText editFeedback, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.buttonSkip = buttonSkip;
    this.buttonSubmit = buttonSubmit;
    this.editFeedback = editFeedback;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_skip;
      MaterialButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.button_submit;
      MaterialButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.edit_feedback;
      EditText editFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editFeedback == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the four lookups.
      return new DialogVideoFeedbackBinding((LinearLayout) rootView, buttonSkip, buttonSubmit, editFeedback, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
