/*
 * Holds typed references to the day screen's views, found by id under a CoordinatorLayout root.
 * The static bind looks up a fixed list of ids in order. It stops at the first id it cannot find
 * and throws, naming that id's resource; only when every lookup succeeds does it build the binding
 * through the positional constructor. Four ids (collapsingToolbar, dayCompleteButton,
 * dayCompletenessToggle, dayIncompleteButton) must exist but are not kept. The stepsNudgeBanner
 * child is wrapped in its own nested binding, and there is no inflate method, so the layout must
 * already be inflated when bind is called.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.google.android.material.appbar.CollapsingToolbarLayout;

import me.relex.circleindicator.CircleIndicator;

/**
 * Every field is final and set once in the constructor, so an instance reflects the view tree as
 * it was when bind ran; views swapped into the tree later are not picked up.
 */
public final class FragmentDayBinding implements ViewBinding {
  /**
   * Public here and also returned by getRoot; it is the same object that was passed to bind,
   * narrowed by a cast.
   */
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

  /**
   * A nested binding object rather than a View; the banner's own children are reached through that
   * object, not through this class.
   */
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
    this.stepsNudgeBanner = mainContent;
    this.viewPager = mainToolbar;
    this.waterIntakeInfoButton = mealsList;
    this.waterIntakeItem = nextDayPlanCard;
    this.workoutBonusSummary = scrollView;
    this.workoutsList = stepsNudgeBanner;
  }

  /**
   * Returns the view given to bind; its type is CoordinatorLayout because bind casts the root
   * before construction.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the already inflated day layout with a CoordinatorLayout at the top. If
   * the root is any other type, the cast at the end throws ClassCastException, and it does so only
   * after every lookup has passed.
   */
  @NonNull
  public static FragmentDayBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it identifies exactly the view that was not found.
    int id;
    // Labelled block: each failed lookup breaks out of it to the error path below and skips
    // construction entirely.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      id = R.id.calendarBar;
      CalendarBarView calendarBar = ViewBindings.findChildViewById(rootView, id);
      if (calendarBar == null) {
        break missingId;
      }
      id = R.id.collapsingToolbar;
      // Only existence is checked for this id; the view is neither typed for use nor stored in the
      // binding.
      if (ViewBindings.<CollapsingToolbarLayout>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.contentPanel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }
      id = R.id.dataStillLoading;
      TextView dataStillLoading = ViewBindings.findChildViewById(rootView, id);
      if (dataStillLoading == null) {
        break missingId;
      }
      id = R.id.dayCompleteButton;
      // dayCompleteButton, and below it dayCompletenessToggle and dayIncompleteButton, are
      // likewise required but not kept.
      if (ViewBindings.<RadioButton>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.dayCompletenessToggle;
      if (ViewBindings.<RadioGroup>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.dayHabitsList;
      LinearLayout dayHabitsList = ViewBindings.findChildViewById(rootView, id);
      if (dayHabitsList == null) {
        break missingId;
      }
      id = R.id.dayHabitsPanel;
      LinearLayout dayHabitsPanel = ViewBindings.findChildViewById(rootView, id);
      if (dayHabitsPanel == null) {
        break missingId;
      }
      id = R.id.dayIncompleteButton;
      if (ViewBindings.<RadioButton>findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.editButton;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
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
      id = R.id.mealsList;
      LinearLayout mealsList = ViewBindings.findChildViewById(rootView, id);
      if (mealsList == null) {
        break missingId;
      }
      id = R.id.nextDayPlanCard;
      NextDayPlanCardView nextDayPlanCard = ViewBindings.findChildViewById(rootView, id);
      if (nextDayPlanCard == null) {
        break missingId;
      }
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.stepsNudgeBanner;
      // Looked up as a plain View because it is handed to the nested binding's bind, which deals
      // with the banner's own contents.
      View stepsNudgeBanner = ViewBindings.findChildViewById(rootView, id);
      if (stepsNudgeBanner == null) {
        break missingId;
      }
      // Runs as soon as the banner is found, before viewPager and the remaining ids are checked.
      ViewStepsBonusNudgeBannerBinding binding_stepsNudgeBanner = ViewStepsBonusNudgeBannerBinding.bind(stepsNudgeBanner);
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.waterIntakeInfoButton;
      Button waterIntakeInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (waterIntakeInfoButton == null) {
        break missingId;
      }
      id = R.id.waterIntakeItem;
      WaterIntakeItemView waterIntakeItem = ViewBindings.findChildViewById(rootView, id);
      if (waterIntakeItem == null) {
        break missingId;
      }
      id = R.id.workoutBonusSummary;
      TextView workoutBonusSummary = ViewBindings.findChildViewById(rootView, id);
      if (workoutBonusSummary == null) {
        break missingId;
      }
      id = R.id.workoutsList;
      LinearLayout workoutsList = ViewBindings.findChildViewById(rootView, id);
      if (workoutsList == null) {
        break missingId;
      }
      // Reached only when all ids were found. The root cast happens here, and the argument order
      // must match the constructor's field order.
      return new FragmentDayBinding((CoordinatorLayout) rootView, appbar, calendarBar, contentPanel, dataStillLoading, dayHabitsList, dayHabitsPanel, editButton, indicator, mainAdBanner, mainToolbar, mealsList, nextDayPlanCard, scrollView, binding_stepsNudgeBanner, viewPager, waterIntakeInfoButton, waterIntakeItem, workoutBonusSummary, workoutsList);
    }
    // getResourceName turns the numeric id into its full name of package, type and entry. For
    // example, if the calendarBar lookup failed, the entry part is calendarBar, so the message
    // points at the layout item to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // A runtime NullPointerException at bind time, so a missing view fails at once instead of
    // leaving a null field for later code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
