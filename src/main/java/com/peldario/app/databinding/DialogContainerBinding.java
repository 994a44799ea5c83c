package com.peldario.app.databinding;

import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * rootView is public here, so callers can use it directly as well as through getRoot().
 */
public final class DialogContainerBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialButton buttonNegative;

  @NonNull
  public final MaterialButton buttonPositive;

  @NonNull
  public final FrameLayout containerClose;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView textTitle;

  /**
   * containerClose and content are both FrameLayouts, and the two MaterialButtons share a type
   * too. Argument order must match, because a swap compiles without error.
   */
  public DialogContainerBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton buttonNegative, @NonNull MaterialButton buttonPositive,
      @NonNull FrameLayout containerClose, @NonNull FrameLayout content,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.containerClose = containerClose;
    this.content = content;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
