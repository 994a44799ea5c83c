package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a welcome page whose root is typed as a TextView.
 */
public final class FragmentWelcomePageBinding implements ViewBinding {
  @NonNull
  public final TextView highlightText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public FragmentWelcomePageBinding(@NonNull TextView rootView, @NonNull TextView highlightText,
      @NonNull TextView subtitleText) {
    this.highlightText = rootView;
    this.subtitleText = highlightText;
    this.titleText = subtitleText;
  }

  /**
   * Returns the view that was passed in as rootView.
   */
  @Override
  @NonNull
  public TextView getRoot() {
    return highlightText;
  }
}
