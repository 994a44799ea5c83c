package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the day plan settings screen's toolbar and scrolling content.
 */
public final class ActivityDayPlanSettingsBinding implements ViewBinding {
    public final LinearLayout content;
    public final ScrollView scroll;
    public final MaterialToolbar toolbar;

    /**
     * The root and content are both LinearLayout, so passing them the wrong way round still
     * compiles.
     */
    public ActivityDayPlanSettingsBinding(LinearLayout rootView, LinearLayout content, ScrollView scroll, MaterialToolbar toolbar) {
        this.content = content;
        this.scroll = scroll;
        this.toolbar = toolbar;
    }
}
