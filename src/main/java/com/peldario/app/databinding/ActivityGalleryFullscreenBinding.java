package com.peldario.app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * rootView is public here as well as returned by getRoot().
 */
public final class ActivityGalleryFullscreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final TextView textCounter;

  /**
   * Uses ViewPager2, not the NotSwipeableViewPager seen in other screens, so paging APIs differ
   * between them.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are stored without null checks.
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

}
