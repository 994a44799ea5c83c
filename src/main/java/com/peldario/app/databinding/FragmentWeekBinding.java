/*
 * Binds a CoordinatorLayout-rooted screen with an app bar, a main toolbar, an ad banner, previous
 * and next buttons, a ViewPager with a circle indicator, a scroll view, a steps bonus card and a
 * week-day container. bind looks up each id in turn, throws a NullPointerException naming the
 * first one it cannot find, and otherwise casts the root and hands the views to the constructor in
 * a fixed order. The constructor stores them by position, not by parameter name. There is no
 * inflate method, so the caller supplies an inflated root.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.peldario.app.presentation.common.widget.MainAdBannerView;
import com.peldario.app.presentation.common.widget.maintoolbar.MainToolbarView;
import com.peldario.app.presentation.week.StepsBonusWeekCardView;
import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentWeekBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot; both give the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final MainAdBannerView mainAdBanner;

  @NonNull
  public final MainToolbarView mainToolbar;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ImageView previousButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StepsBonusWeekCardView stepsBonusWeekCard;

  /**
   * An androidx.viewpager ViewPager, so any adapter set on it must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout weekDayContainer;

  /**
   * Parameter names differ from the fields they fill, and values are stored strictly by position:
   * the third argument, named collapsingToolbar, becomes headerText, and the last, named
   * stepsBonusWeekCard, becomes weekDayContainer. Types line up position by position, so passing
   * views in field order, as bind does, puts each where expected.
   */
  public FragmentWeekBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView collapsingToolbar, @NonNull CircleIndicator headerText,
      @NonNull MainAdBannerView indicator, @NonNull MainToolbarView mainAdBanner,
      @NonNull ImageView mainContent, @NonNull TextView mainToolbar, @NonNull ImageView nextButton,
      @NonNull NestedScrollView noDataText, @NonNull StepsBonusWeekCardView previousButton,
      @NonNull ViewPager scrollView, @NonNull LinearLayout stepsBonusWeekCard) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.headerText = collapsingToolbar;
    this.indicator = headerText;
    this.mainAdBanner = indicator;
    this.mainToolbar = mainAdBanner;
    this.nextButton = mainContent;
    this.noDataText = mainToolbar;
    this.previousButton = nextButton;
    this.scrollView = noDataText;
    this.stepsBonusWeekCard = previousButton;
    this.viewPager = scrollView;
    this.weekDayContainer = stepsBonusWeekCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here use camelCase names that match the field names one to one, such as headerText and
      // mainToolbar.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }
      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.mainAdBanner;
      MainAdBannerView mainAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainAdBanner == null) {
        break missingId;
      }
      id = R.id.mainToolbar;
      MainToolbarView mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      id = R.id.nextButton;
      ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      id = R.id.noDataText;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }
      id = R.id.previousButton;
      ImageView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.stepsBonusWeekCard;
      StepsBonusWeekCardView stepsBonusWeekCard = ViewBindings.findChildViewById(rootView, id);
      if (stepsBonusWeekCard == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.weekDayContainer;
      LinearLayout weekDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekDayContainer == null) {
        break missingId;
      }
      // The order follows the constructor's positions; nextButton and previousButton are both
      // ImageView and headerText and noDataText both TextView, so swapping such a pair would
      // compile and bind the wrong view.
      return new FragmentWeekBinding((CoordinatorLayout) rootView, appbar, headerText, indicator, mainAdBanner, mainToolbar, nextButton, noDataText, previousButton, scrollView, stepsBonusWeekCard, viewPager, weekDayContainer);
    }
    // Reached only after a break, so id names the first missing view in lookup order, from appbar
    // to weekDayContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
