package com.peldario.app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.peldario.app.presentation.common.widget.MainAdBannerView;
import com.peldario.app.presentation.common.widget.calendarbar.CalendarBarView;
import com.peldario.app.presentation.common.widget.maintoolbar.MainToolbarView;
import com.peldario.app.presentation.day.view.NextDayPlanCardView;
import com.peldario.app.presentation.day.view.WaterIntakeItemView;
import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator;

/**
 * Holds the day screen's views. All fields are final and set only in the constructor, so a binding
 * cannot be pointed at new views after it is built.
 */
public final class FragmentDayBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CalendarBarView calendarBar;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final TextView dataStillLoading;

  @NonNull
  public final LinearLayout dayHabitsList;

  @NonNull
  public final LinearLayout dayHabitsPanel;

  @NonNull
  public final Button editButton;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final MainAdBannerView mainAdBanner;

  @NonNull
  public final MainToolbarView mainToolbar;

  @NonNull
  public final LinearLayout mealsList;

  @NonNull
  public final NextDayPlanCardView nextDayPlanCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewStepsBonusNudgeBannerBinding stepsNudgeBanner;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final Button waterIntakeInfoButton;

  @NonNull
  public final WaterIntakeItemView waterIntakeItem;

  @NonNull
  public final TextView workoutBonusSummary;

  @NonNull
  public final LinearLayout workoutsList;

  /**
   * Arguments fill fields by position, not by parameter name. For example, the argument named
   * collapsingToolbar becomes contentPanel, and the one named stepsNudgeBanner becomes
   * workoutsList. Callers must pass views in field order.
   */
  public FragmentDayBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CalendarBarView calendarBar, @NonNull LinearLayout collapsingToolbar,
      @NonNull TextView contentPanel, @NonNull LinearLayout dataStillLoading,
      @NonNull LinearLayout dayCompleteButton, @NonNull Button dayCompletenessToggle,
      @NonNull CircleIndicator dayHabitsList, @NonNull MainAdBannerView dayHabitsPanel,
      @NonNull MainToolbarView dayIncompleteButton, @NonNull LinearLayout editButton,
      @NonNull NextDayPlanCardView indicator, @NonNull NestedScrollView mainAdBanner,
      @NonNull ViewStepsBonusNudgeBannerBinding mainContent, @NonNull ViewPager mainToolbar,
      @NonNull Button mealsList, @NonNull WaterIntakeItemView nextDayPlanCard,
      @NonNull TextView scrollView, @NonNull LinearLayout stepsNudgeBanner) {
    // rootView is what getRoot returns, so it must be the outermost CoordinatorLayout.
    this.rootView = rootView;
    this.appbar = appbar;
    this.calendarBar = calendarBar;
    this.contentPanel = collapsingToolbar;
    this.dataStillLoading = contentPanel;
    this.dayHabitsList = dataStillLoading;
    this.dayHabitsPanel = dayCompleteButton;
    this.editButton = dayCompletenessToggle;
    this.indicator = dayHabitsList;
    this.mainAdBanner = dayHabitsPanel;
    this.mainToolbar = dayIncompleteButton;
    this.mealsList = editButton;
    this.nextDayPlanCard = indicator;
    this.scrollView = mainAdBanner;
    // stepsNudgeBanner holds a nested binding rather than a view, so its views are reached through
    // that binding.
    this.stepsNudgeBanner = mainContent;
    this.viewPager = mainToolbar;
    this.waterIntakeInfoButton = mealsList;
    this.waterIntakeItem = nextDayPlanCard;
    this.workoutBonusSummary = scrollView;
    this.workoutsList = stepsNudgeBanner;
  }

  /**
   * Returns the same object passed as the first constructor argument.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
