/*
 * Holds typed references to the food photo capture screen: a camera PreviewView, a close image, a
 * gallery container, a manual search text and a shutter ImageButton. The inflate path builds
 * R.layout.activity_food_photo_capture and forwards the root to bind. bind resolves the five
 * children by id and returns a binding only when all are present. On the first absent id it
 * throws, naming that id.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

public final class ActivityFoodPhotoCaptureBinding implements ViewBinding {
  /**
   * bind casts the passed root to RelativeLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * PreviewView comes from the CameraX view library. The binding only stores it and does not
   * connect any camera to it.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageView close;

  /**
   * A LinearLayout rather than a Button; bind requires only that the view under
   * R.id.gallery_button is a LinearLayout.
   */
  @NonNull
  public final LinearLayout galleryButton;

  @NonNull
  public final TextView manualSearchButton;

  @NonNull
  public final ImageButton shutterButton;

  /**
   * Stores the six references unchecked, in the order bind passes them.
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


  @NonNull
  public static ActivityFoodPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent together with attachToParent true makes the addView call throw
   * NullPointerException.
   */
  @NonNull
  public static ActivityFoodPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, the view bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_food_photo_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodPhotoCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on any null skips construction and falls through to the error
    // path.
    missingId: {
      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      LinearLayout galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.manual_search_button;
      TextView manualSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (manualSearchButton == null) {
        break missingId;
      }

      id = R.id.shutter_button;
      ImageButton shutterButton = ViewBindings.findChildViewById(rootView, id);
      if (shutterButton == null) {
        break missingId;
      }

      // Only reached when all five lookups returned views.
      return new ActivityFoodPhotoCaptureBinding((RelativeLayout) rootView, cameraPreview, close, galleryButton, manualSearchButton, shutterButton);
    }
    // Maps the id of the missing view to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
