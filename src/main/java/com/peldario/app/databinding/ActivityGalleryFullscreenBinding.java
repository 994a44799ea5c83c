/*
 * Binds the fullscreen gallery screen: a close ImageButton, a counter TextView and a ViewPager2
 * inside a FrameLayout root. The inflate overloads build R.layout.activity_gallery_fullscreen and
 * call bind. bind resolves three ids in sequence. On success it returns the binding, otherwise it
 * throws with the missing id's name.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityGalleryFullscreenBinding implements ViewBinding {
  /**
   * Declared public, so callers can read the root directly as well as through getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final TextView textCounter;

  /**
   * A ViewPager2 with no adapter set by this class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the four references exactly as given.
   */
  public ActivityGalleryFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull TextView textCounter,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.textCounter = textCounter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityGalleryFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gallery_fullscreen, parent, false);
    // Attaching after inflation means the view passed to bind is always the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // The ids here are camelCase (buttonClose, textCounter, viewPager), and lookups match them
    // exactly.
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }
      id = R.id.textCounter;
      TextView textCounter = ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // Built only after all three views are found. The cast requires a FrameLayout root.
      return new ActivityGalleryFullscreenBinding((FrameLayout) rootView, buttonClose, textCounter, viewPager);
    }
    // Reports the missing id by resource name rather than by its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
