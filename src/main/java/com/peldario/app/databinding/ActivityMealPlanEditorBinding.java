/*
 * Holds the meal plan editor's views: a calories bar with icon, progress view, text and limit
 * line, a day strip, a list, meal-type chip scrolling, a progress bar, buttons and a toolbar with
 * day-of-month and day-of-week texts. R.layout.activity_meal_plan_editor is inflated and sent to
 * bind. bind resolves sixteen ids in a fixed order. It returns the binding only if every lookup
 * succeeds and otherwise throws with the first missing id's name. Sizes, texts and visibility are
 * left to the code using the binding.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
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

public final class ActivityMealPlanEditorBinding implements ViewBinding {
  /**
   * Private outer root, returned by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout container; the icon, progress view, text and limit line are bound as separate
   * fields and not checked to sit inside it.
   */
  @NonNull
  public final FrameLayout caloriesBar;

  @NonNull
  public final ImageView caloriesIcon;

  /**
   * Typed as plain View, so any view class under R.id.calories_progress satisfies bind.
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

  /**
   * Also a plain View, so the layout may use any view type for R.id.line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Button loadMealsButton;

  /**
   * The horizontal scroller and the chip row are separate fields. bind does not check that the row
   * is inside the scroller.
   */
  @NonNull
  public final HorizontalScrollView mealTypeChipScroll;

  @NonNull
  public final LinearLayout mealTypeChips;

  /**
   * An androidx ContentLoadingProgressBar; this class neither shows nor hides it.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The two toolbar texts are separate from the toolbar field. bind looks them up from the root,
   * not from inside the toolbar.
   */
  @NonNull
  public final TextView toolbarDayOfMonth;

  @NonNull
  public final TextView toolbarDayOfWeek;

  /**
   * Assigns seventeen references unchecked. Several parameters share a type, so a reordered call
   * would still compile.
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

  @NonNull
  public static ActivityMealPlanEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition for attachToParent true: a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityMealPlanEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. attachToRoot false makes inflate return the layout
    // root for bind.
    View root = inflater.inflate(R.layout.activity_meal_plan_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealPlanEditorBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups exit through this block on the first null, so no partial binding escapes.
    missingId: {
      id = R.id.calories_bar;
      FrameLayout caloriesBar = ViewBindings.findChildViewById(rootView, id);
      if (caloriesBar == null) {
        break missingId;
      }

      id = R.id.calories_icon;
      ImageView caloriesIcon = ViewBindings.findChildViewById(rootView, id);
      if (caloriesIcon == null) {
        break missingId;
      }

      // Because the type is View, this lookup only fails when the id is absent, not when the class
      // differs.
      id = R.id.calories_progress;
      View caloriesProgress = ViewBindings.findChildViewById(rootView, id);
      if (caloriesProgress == null) {
        break missingId;
      }

      id = R.id.calories_text;
      TextView caloriesText = ViewBindings.findChildViewById(rootView, id);
      if (caloriesText == null) {
        break missingId;
      }

      id = R.id.day_strip;
      LinearLayout dayStrip = ViewBindings.findChildViewById(rootView, id);
      if (dayStrip == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.limit_line;
      ImageView limitLine = ViewBindings.findChildViewById(rootView, id);
      if (limitLine == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.load_meals_button;
      Button loadMealsButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMealsButton == null) {
        break missingId;
      }

      id = R.id.meal_type_chip_scroll;
      HorizontalScrollView mealTypeChipScroll = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeChipScroll == null) {
        break missingId;
      }

      id = R.id.meal_type_chips;
      LinearLayout mealTypeChips = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeChips == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_day_of_month;
      TextView toolbarDayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDayOfMonth == null) {
        break missingId;
      }

      id = R.id.toolbar_day_of_week;
      TextView toolbarDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDayOfWeek == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups resolve. The root cast assumes a LinearLayout.
      return new ActivityMealPlanEditorBinding((LinearLayout) rootView, caloriesBar, caloriesIcon, caloriesProgress, caloriesText, dayStrip, doneButton, limitLine, line, listView, loadMealsButton, mealTypeChipScroll, mealTypeChips, progressBar, toolbar, toolbarDayOfMonth, toolbarDayOfWeek);
    }
    // Converts the failing id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
