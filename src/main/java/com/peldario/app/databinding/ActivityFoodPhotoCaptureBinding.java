package com.peldario.app.databinding;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the camera screen's views; the root is a RelativeLayout, unlike the LinearLayout roots
 * elsewhere.
 */
public final class ActivityFoodPhotoCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageView close;

  /**
   * The gallery control is a LinearLayout and the manual search control a TextView, so only
   * View-level click handling applies to them.
   */
  @NonNull
  public final LinearLayout galleryButton;

  @NonNull
  public final TextView manualSearchButton;

  @NonNull
  public final ImageButton shutterButton;

  /**
   * Arguments are stored without null checks.
   */
  public ActivityFoodPhotoCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull PreviewView cameraPreview, @NonNull ImageView close,
      @NonNull LinearLayout galleryButton, @NonNull TextView manualSearchButton,
      @NonNull ImageButton shutterButton) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.close = close;
    this.galleryButton = galleryButton;
    this.manualSearchButton = manualSearchButton;
    this.shutterButton = shutterButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
