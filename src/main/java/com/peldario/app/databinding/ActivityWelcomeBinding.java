package com.peldario.app.databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.peldario.app.presentation.welcome.view.TextureVideoView;
import com.google.android.material.button.MaterialButton;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Views of the welcome screen under a RelativeLayout root.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final CircleIndicator3 pagerIndicator;

  /**
   * Typed as FrameLayout, not ProgressBar, so no progress API is available through this field.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final MaterialButton signupButton;

  /**
   * The app's own TextureVideoView. Playback control goes through that class's members.
   */
  @NonNull
  public final TextureVideoView videoView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views as given, with no validation.
   */
  public ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton loginButton, @NonNull CircleIndicator3 pagerIndicator,
      @NonNull FrameLayout progressBar, @NonNull MaterialButton signupButton,
      @NonNull TextureVideoView videoView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.pagerIndicator = pagerIndicator;
    this.progressBar = progressBar;
    this.signupButton = signupButton;
    this.videoView = videoView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
