/*
 * Binds the training hub integration row, a LinearLayout root holding a logo, a copy container,
 * and title, body and status texts. bind walks the five children in a fixed order and stops at the
 * first missing one, throwing with its resource name. On success it returns a holder in which
 * every child field is non-null. rootView is public here, so callers can read it directly as well
 * as through getRoot.
 */
package com.peldario.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ee.geneto.app.R;

public final class ViewTrainingHubIntegrationBinding implements ViewBinding {
    public final LinearLayout copyContainer;
    public final ImageView imageLogo;
    public final LinearLayout rootView;
    public final TextView textBody;
    public final TextView textStatus;
    public final TextView textTitle;

    /**
     * The three TextViews arrive as body, status and title, with body ahead of title. Their shared
     * type means a wrong order still compiles.
     */
    public ViewTrainingHubIntegrationBinding(LinearLayout linearLayout, LinearLayout copyLayout, ImageView imageView, TextView bodyText, TextView statusText, TextView titleText) {
        this.rootView = linearLayout;
        this.copyContainer = copyLayout;
        this.imageLogo = imageView;
        this.textBody = bodyText;
        this.textStatus = statusText;
        this.textTitle = titleText;
    }

    public static ViewTrainingHubIntegrationBinding bind(View view) {
        // i tracks the ID being searched so the final throw can name it. For example, if
        // textStatus is missing, i is R.id.textStatus at the throw and textTitle is never looked
        // up.
        int i = R.id.copyContainer;
        LinearLayout copyLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.copyContainer);
        if (copyLayout != null) {
            i = R.id.imageLogo;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageLogo);
            if (imageView != null) {
                i = R.id.textBody;
                TextView bodyText = (TextView) ViewBindings.findChildViewById(view, R.id.textBody);
                if (bodyText != null) {
                    i = R.id.textStatus;
                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.textStatus);
                    if (statusText != null) {
                        i = R.id.textTitle;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.textTitle);
                        if (titleText != null) {
                            // The root cast assumes bind is given the row's LinearLayout, not one
                            // of its children.
                            return new ViewTrainingHubIntegrationBinding((LinearLayout) view, copyLayout, imageView, bodyText, statusText, titleText);
                        }
                    }
                }
            }
        }
        // Every failed check above ends here, with i still naming the child that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
