package com.peldario.app.databinding;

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

/**
 * Holds the add-meal screen's views, rooted in a CoordinatorLayout; every reference is final and
 * set only by the constructor.
 */
public final class ActivityAddMealBinding implements ViewBinding {
    public final FloatingActionButton addFoodButton;
    public final LinearLayout containerMealFamilyMembers;
    public final RecyclerView foodsList;
    public final MealDetailsHeader header;
    public final ImageView icMealFamUser;
    public final FrameLayout progress;
    public final RecyclerView rvMealFamilyMembers;
    public final NestedScrollView scrollView;
    /**
     * This and the next two TextViews are adjacent in the constructor, so their order there must
     * match these fields.
     */
    public final TextView totalIngredientWeightText;
    public final TextView tvMealFamUserCaloriesTarget;
    public final TextView tvMealFamilyUserName;
    public final View viewMealUserSeparator;
    public final WrappingViewPager viewPager;

    /**
     * Views are matched by position, and several neighbours share a type: foodsList and
     * rvMealFamilyMembers are both RecyclerView, and three TextViews run in a row, so a swap
     * compiles but binds the wrong view.
     */
    public ActivityAddMealBinding(CoordinatorLayout rootView, FloatingActionButton addFoodButton, LinearLayout containerMealFamilyMembers, RecyclerView foodsList, MealDetailsHeader header, ImageView icMealFamUser, FrameLayout progress, RecyclerView rvMealFamilyMembers, NestedScrollView scrollView, TextView totalIngredientWeightText, TextView tvMealFamUserCaloriesTarget, TextView tvMealFamilyUserName, View viewMealUserSeparator, WrappingViewPager viewPager) {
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
}
