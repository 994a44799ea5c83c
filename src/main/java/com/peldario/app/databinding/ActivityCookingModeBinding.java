package com.peldario.app.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the cooking mode screen's pager and navigation controls.
 */
public final class ActivityCookingModeBinding implements ViewBinding {
    public final LinearLayout bottomBar;
    public final ImageButton buttonClose;
    public final MaterialButton buttonNext;
    public final MaterialButton buttonPrevious;
    public final LinearLayout progressContainer;
    public final ViewPager2 viewPager;

    /**
     * The root and bottomBar are both LinearLayout, and buttonNext and buttonPrevious are both
     * MaterialButton, so swapping either pair compiles.
     */
    public ActivityCookingModeBinding(LinearLayout rootView, LinearLayout bottomBar, ImageButton buttonClose, MaterialButton buttonNext, MaterialButton buttonPrevious, LinearLayout progressContainer, ViewPager2 viewPager) {
        this.bottomBar = bottomBar;
        this.buttonClose = buttonClose;
        this.buttonNext = buttonNext;
        this.buttonPrevious = buttonPrevious;
        this.progressContainer = progressContainer;
        this.viewPager = viewPager;
    }
}
