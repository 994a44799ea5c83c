package com.peldario.app.databinding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DialogVideoFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * editFeedback and ratingBar are the only child views reachable through this binding.
   */
  @NonNull
  public final EditText editFeedback;

  @NonNull
  public final RatingBar ratingBar;

  public DialogVideoFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonSkip, @NonNull MaterialButton buttonSubmit,
      @NonNull EditText editFeedback, @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.editFeedback = editFeedback;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
