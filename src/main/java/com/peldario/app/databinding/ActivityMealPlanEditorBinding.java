package com.peldario.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the meal plan editor views; all seventeen references are final.
 */
public final class ActivityMealPlanEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout caloriesBar;

  @NonNull
  public final ImageView caloriesIcon;

  /**
   * caloriesProgress and line are typed as plain View, so only generic View methods are available
   * on them.
   */
  @NonNull
  public final View caloriesProgress;

  @NonNull
  public final TextView caloriesText;

  @NonNull
  public final LinearLayout dayStrip;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final ImageView limitLine;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Button loadMealsButton;

  /**
   * mealTypeChips is a LinearLayout inside mealTypeChipScroll; chips added to it scroll
   * horizontally through the parent.
   */
  @NonNull
  public final HorizontalScrollView mealTypeChipScroll;

  @NonNull
  public final LinearLayout mealTypeChips;

  /**
   * ContentLoadingProgressBar may delay showing or hiding itself to avoid flicker, so visibility
   * does not always change on the call itself.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarDayOfMonth;

  @NonNull
  public final TextView toolbarDayOfWeek;

  /**
   * Views are passed in field order; none is checked for null.
   */
  public ActivityMealPlanEditorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout caloriesBar, @NonNull ImageView caloriesIcon,
      @NonNull View caloriesProgress, @NonNull TextView caloriesText,
      @NonNull LinearLayout dayStrip, @NonNull Button doneButton, @NonNull ImageView limitLine,
      @NonNull View line, @NonNull RecyclerView listView, @NonNull Button loadMealsButton,
      @NonNull HorizontalScrollView mealTypeChipScroll, @NonNull LinearLayout mealTypeChips,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarDayOfMonth, @NonNull TextView toolbarDayOfWeek) {
    this.rootView = rootView;
    this.caloriesBar = caloriesBar;
    this.caloriesIcon = caloriesIcon;
    this.caloriesProgress = caloriesProgress;
    this.caloriesText = caloriesText;
    this.dayStrip = dayStrip;
    this.doneButton = doneButton;
    this.limitLine = limitLine;
    this.line = line;
    this.listView = listView;
    this.loadMealsButton = loadMealsButton;
    this.mealTypeChipScroll = mealTypeChipScroll;
    this.mealTypeChips = mealTypeChips;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarDayOfMonth = toolbarDayOfMonth;
    this.toolbarDayOfWeek = toolbarDayOfWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
