package com.peldario.app.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.ErrorRetryView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Fields are final and set once in the constructor; the binding cannot be redirected to other
 * views.
 */
public final class ActivityPackageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerFullscreenError;

  @NonNull
  public final FrameLayout containerProgressOverlay;

  @NonNull
  public final ConstraintLayout packageLayoutBasic;

  @NonNull
  public final LinearLayoutCompat packageLayoutBasicPackages;

  @NonNull
  public final ConstraintLayout packageLayoutPremium;

  @NonNull
  public final LinearLayoutCompat packageLayoutPremiumPackages;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ErrorRetryView viewFullscreenError;

  /**
   * rootView, packageLayoutBasic and packageLayoutPremium are all ConstraintLayouts. The two
   * containers are FrameLayouts, and the two package lists are LinearLayoutCompats. Swapping
   * arguments within any of these groups compiles but binds the wrong view.
   */
  public ActivityPackageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerFullscreenError,
      @NonNull FrameLayout containerProgressOverlay,
      @NonNull ConstraintLayout packageLayoutBasic,
      @NonNull LinearLayoutCompat packageLayoutBasicPackages,
      @NonNull ConstraintLayout packageLayoutPremium,
      @NonNull LinearLayoutCompat packageLayoutPremiumPackages, @NonNull MaterialToolbar toolbar,
      @NonNull ErrorRetryView viewFullscreenError) {
    this.rootView = rootView;
    this.containerFullscreenError = containerFullscreenError;
    this.containerProgressOverlay = containerProgressOverlay;
    this.packageLayoutBasic = packageLayoutBasic;
    this.packageLayoutBasicPackages = packageLayoutBasicPackages;
    this.packageLayoutPremium = packageLayoutPremium;
    this.packageLayoutPremiumPackages = packageLayoutPremiumPackages;
    this.toolbar = toolbar;
    this.viewFullscreenError = viewFullscreenError;
  }

  /**
   * Returns the same ConstraintLayout given as rootView, not one of the package layouts.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
