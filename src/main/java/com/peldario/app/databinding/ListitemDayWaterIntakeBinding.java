package com.peldario.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one water-intake row. minusButton and plusButton are AppCompatImageButton, not the
 * platform ImageButton.
 */
public final class ListitemDayWaterIntakeBinding implements ViewBinding {
  @NonNull
  public final View backgroundTarget;

  @NonNull
  public final ImageView bottleImage;

  @NonNull
  public final AppCompatImageButton minusButton;

  @NonNull
  public final ImageView overlayDone;

  @NonNull
  public final AppCompatImageButton plusButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBottleImage;

  /**
   * bottleImage, overlayDone and topBottleImage are all ImageView, so their order must match the
   * caller's. A swap compiles but binds the wrong image.
   */
  public ListitemDayWaterIntakeBinding(@NonNull View rootView, @NonNull ImageView bottleImage,
      @NonNull AppCompatImageButton minusButton, @NonNull ImageView overlayDone,
      @NonNull AppCompatImageButton plusButton, @NonNull TextView title,
      @NonNull ImageView topBottleImage) {
    this.backgroundTarget = rootView;
    this.bottleImage = bottleImage;
    this.minusButton = minusButton;
    this.overlayDone = overlayDone;
    this.plusButton = plusButton;
    this.title = title;
    this.topBottleImage = topBottleImage;
  }

  // The root view is kept in backgroundTarget.
  @Override
  @NonNull
  public View getRoot() {
    return backgroundTarget;
  }

}
