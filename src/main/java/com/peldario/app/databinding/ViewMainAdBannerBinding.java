package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.MainAdBannerView;
import com.google.android.material.button.MaterialButton;

/**
 * Binds a MainAdBannerView root to its button, background image and two texts. getRoot() returns
 * the root with its own type.
 */
public final class ViewMainAdBannerBinding implements ViewBinding {
  @NonNull
  private final MainAdBannerView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  /**
   * textMessage and textTitle share a type, so passing them swapped still compiles.
   */
  public ViewMainAdBannerBinding(@NonNull MainAdBannerView rootView, @NonNull MaterialButton button,
      @NonNull ImageView imageBackground, @NonNull TextView textMessage,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.button = button;
    this.imageBackground = imageBackground;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MainAdBannerView getRoot() {
    return rootView;
  }

}
