package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the steps bonus nudge banner: a LinearLayout root with a close icon and a text view.
 */
public final class ViewStepsBonusNudgeBannerBinding implements ViewBinding {
    /**
     * Exposed as a public field as well as through getRoot().
     */
    public final LinearLayout rootView;
    public final ImageView stepsNudgeClose;
    public final TextView stepsNudgeText;

    public ViewStepsBonusNudgeBannerBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.stepsNudgeClose = imageView;
        this.stepsNudgeText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
