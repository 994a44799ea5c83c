/*
 * Wraps the activity_add_meal layout, whose root must be a CoordinatorLayout, in an object with
 * one typed field per required child view. The short inflate delegates to the long one, which
 * inflates without attaching, optionally adds the root to a parent, and hands it to bind. bind
 * searches the tree for thirteen ids in a fixed order and builds the binding only if all are
 * found; otherwise it throws, naming the first absent id.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.WrappingViewPager;
import com.peldario.app.presentation.common.widget.mealheader.MealDetailsHeader;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAddMealBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to CoordinatorLayout, so a
   * different root class fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

    public final FloatingActionButton addFoodButton;
    public final LinearLayout containerMealFamilyMembers;
    public final RecyclerView foodsList;
    public final MealDetailsHeader header;
    public final ImageView icMealFamUser;
    public final FrameLayout progress;
    public final RecyclerView rvMealFamilyMembers;
    public final NestedScrollView scrollView;
    public final TextView totalIngredientWeightText;
    public final TextView tvMealFamUserCaloriesTarget;
    public final TextView tvMealFamilyUserName;
    public final View viewMealUserSeparator;
    public final WrappingViewPager viewPager;

    /**
     * Only stores the references without checking them; bind is what guarantees each argument is
     * non-null before calling this.
     */
    public ActivityAddMealBinding(CoordinatorLayout rootView, FloatingActionButton addFoodButton, LinearLayout containerMealFamilyMembers, RecyclerView foodsList, MealDetailsHeader header, ImageView icMealFamUser, FrameLayout progress, RecyclerView rvMealFamilyMembers, NestedScrollView scrollView, TextView totalIngredientWeightText, TextView tvMealFamUserCaloriesTarget, TextView tvMealFamilyUserName, View viewMealUserSeparator, WrappingViewPager viewPager) {
    this.rootView = rootView;
        this.addFoodButton = addFoodButton;
        this.containerMealFamilyMembers = containerMealFamilyMembers;
        this.foodsList = foodsList;
        this.header = header;
        this.icMealFamUser = icMealFamUser;
        this.progress = progress;
        this.rvMealFamilyMembers = rvMealFamilyMembers;
        this.scrollView = scrollView;
        this.totalIngredientWeightText = totalIngredientWeightText;
        this.tvMealFamUserCaloriesTarget = tvMealFamUserCaloriesTarget;
        this.tvMealFamilyUserName = tvMealFamilyUserName;
        this.viewMealUserSeparator = viewMealUserSeparator;
        this.viewPager = viewPager;
    }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMealBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflation only borrows parent's
    // layout params and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_add_meal, parent, false);
    // A true flag with a null parent ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMealBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error path below instead of returning.
    missingId: {
      // id is assigned before each search so that after a break it still names the missing view;
      // searches run in this order, so when several are absent only the first is reported.
      id = R.id.add_food_button;
      FloatingActionButton addFoodButton = ViewBindings.findChildViewById(rootView, id);
      if (addFoodButton == null) {
        break missingId;
      }

      id = R.id.container_meal_family_members;
      LinearLayout containerMealFamilyMembers = ViewBindings.findChildViewById(rootView, id);
      if (containerMealFamilyMembers == null) {
        break missingId;
      }

      id = R.id.foods_list;
      RecyclerView foodsList = ViewBindings.findChildViewById(rootView, id);
      if (foodsList == null) {
        break missingId;
      }

      id = R.id.header;
      MealDetailsHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ic_meal_fam_user;
      ImageView icMealFamUser = ViewBindings.findChildViewById(rootView, id);
      if (icMealFamUser == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_meal_family_members;
      RecyclerView rvMealFamilyMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMealFamilyMembers == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.total_ingredient_weight_text;
      TextView totalIngredientWeightText = ViewBindings.findChildViewById(rootView, id);
      if (totalIngredientWeightText == null) {
        break missingId;
      }

      id = R.id.tv_meal_fam_user_calories_target;
      TextView tvMealFamUserCaloriesTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvMealFamUserCaloriesTarget == null) {
        break missingId;
      }

      id = R.id.tv_meal_family_user_name;
      TextView tvMealFamilyUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvMealFamilyUserName == null) {
        break missingId;
      }

      id = R.id.view_meal_user_separator;
      // Declared as plain View, so any view class under this id passes, unlike the typed searches
      // above, where a wrong class raises ClassCastException at the assignment.
      View viewMealUserSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewMealUserSeparator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      WrappingViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views.
      return new ActivityAddMealBinding((CoordinatorLayout) rootView, addFoodButton, containerMealFamilyMembers, foodsList, header, icMealFamUser, progress, rvMealFamilyMembers, scrollView, totalIngredientWeightText, tvMealFamUserCaloriesTarget, tvMealFamilyUserName, viewMealUserSeparator, viewPager);
    }
    // getResourceName turns the int id into its full package:type/entry name; if the id is unknown
    // to these resources it throws Resources.NotFoundException instead. The local reuses the
    // label's name, which Java allows because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, and the caller gets no
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
