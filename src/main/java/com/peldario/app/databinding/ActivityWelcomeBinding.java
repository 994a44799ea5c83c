/*
 * Binds the activity_welcome layout under a RelativeLayout root to six typed views. These include
 * a ViewPager2, a CircleIndicator3 and the app's own TextureVideoView. inflate builds the tree and
 * passes the root to bind. bind checks each required ID in order and either constructs the binding
 * or throws a NullPointerException naming the first ID missing. The binding only keeps the
 * references and does not connect any of these views to one another.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.peldario.app.presentation.welcome.view.TextureVideoView;
import com.google.android.material.button.MaterialButton;

import me.relex.circleindicator.CircleIndicator3;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final CircleIndicator3 pagerIndicator;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final MaterialButton signupButton;

  @NonNull
  public final TextureVideoView videoView;

  @NonNull
  public final ViewPager2 viewPager;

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

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind. The parent only supplies
    // matching layout parameters.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the ID that fails is still known after the break.
    int id;
    missingId: {
      id = R.id.login_button;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      CircleIndicator3 pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Bound as a FrameLayout, so the view under progress_bar must be a FrameLayout or a
      // subclass, or this assignment throws ClassCastException.
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.signup_button;
      MaterialButton signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The view under video_view must be the app's TextureVideoView or a subclass.
      TextureVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs a RelativeLayout root.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, loginButton, pagerIndicator, progressBar, signupButton, videoView, viewPager);
    }
    // For example, if video_view is absent, four lookups succeed first, id holds R.id.video_view,
    // and the message carries its resource name. view_pager is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
