package com.peldario.app.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Both views are final and set once here, so they stay fixed for the binding's lifetime.
 */
public final class ActivityAccountSettingsBinding implements ViewBinding {
    public final LinearLayout content;
    public final MaterialToolbar toolbar;

    /**
     * The root and the content container are both LinearLayout, so swapping these two arguments
     * still compiles.
     */
    public ActivityAccountSettingsBinding(LinearLayout rootView, LinearLayout content, MaterialToolbar toolbar) {
        this.content = content;
        this.toolbar = toolbar;
    }
}
