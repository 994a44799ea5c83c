package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogSatFatContributorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerContributors;

  @NonNull
  public final TextView textIncomplete;

  @NonNull
  public final TextView textNote;

  /**
   * textIncomplete and textNote share a type, so their argument order must match the fields.
   */
  public DialogSatFatContributorsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerContributors, @NonNull TextView textIncomplete,
      @NonNull TextView textNote) {
    this.rootView = rootView;
    this.containerContributors = containerContributors;
    this.textIncomplete = textIncomplete;
    this.textNote = textNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
