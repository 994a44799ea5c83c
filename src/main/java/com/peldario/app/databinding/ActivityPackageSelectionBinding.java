/*
 * Inflates activity_package_selection and binds its ConstraintLayout root to eight views: two
 * FrameLayout containers, two nested ConstraintLayouts, two LinearLayoutCompats, a MaterialToolbar
 * and an ErrorRetryView. bind resolves the ids in field order and builds the binding only when
 * every lookup returned a view. Otherwise it throws a NullPointerException with the first missing
 * id. Nothing is read from or written to the views here.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.ErrorRetryView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * packageLayoutBasic and packageLayoutPremium share the root's ConstraintLayout type but are
 * separate descendants found by id. The root is never returned by a lookup, since the search
 * starts at its children.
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
   * Two FrameLayout, two ConstraintLayout and two LinearLayoutCompat parameters sit side by side.
   * This order must match bind's argument list exactly, or the basic and premium views would be
   * crossed without a compile error.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent shapes the root's layout params during inflation, while attachment is left to the
   * explicit addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityPackageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_package_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackageSelectionBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the eight lookups, so after a break it identifies the
    // failing one.
    int id;
    missingId: {
      id = R.id.container_fullscreen_error;
      FrameLayout containerFullscreenError = ViewBindings.findChildViewById(rootView, id);
      if (containerFullscreenError == null) {
        break missingId;
      }

      id = R.id.container_progress_overlay;
      FrameLayout containerProgressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (containerProgressOverlay == null) {
        break missingId;
      }

      id = R.id.package_layout_basic;
      ConstraintLayout packageLayoutBasic = ViewBindings.findChildViewById(rootView, id);
      if (packageLayoutBasic == null) {
        break missingId;
      }

      id = R.id.package_layout_basic_packages;
      LinearLayoutCompat packageLayoutBasicPackages = ViewBindings.findChildViewById(rootView, id);
      if (packageLayoutBasicPackages == null) {
        break missingId;
      }

      id = R.id.package_layout_premium;
      ConstraintLayout packageLayoutPremium = ViewBindings.findChildViewById(rootView, id);
      if (packageLayoutPremium == null) {
        break missingId;
      }

      id = R.id.package_layout_premium_packages;
      LinearLayoutCompat packageLayoutPremiumPackages = ViewBindings.findChildViewById(rootView, id);
      if (packageLayoutPremiumPackages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_fullscreen_error;
      // The view inflated under view_fullscreen_error must be an ErrorRetryView or a subclass;
      // otherwise the inferred cast throws ClassCastException.
      ErrorRetryView viewFullscreenError = ViewBindings.findChildViewById(rootView, id);
      if (viewFullscreenError == null) {
        break missingId;
      }

      // The root cast is the final check and fails with ClassCastException for a root that is not
      // a ConstraintLayout.
      return new ActivityPackageSelectionBinding((ConstraintLayout) rootView, containerFullscreenError, containerProgressOverlay, packageLayoutBasic, packageLayoutBasicPackages, packageLayoutPremium, packageLayoutPremiumPackages, toolbar, viewFullscreenError);
    }
    // With package_layout_premium missing, four lookups pass and the fifth breaks, so the message
    // ends in id/package_layout_premium.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
