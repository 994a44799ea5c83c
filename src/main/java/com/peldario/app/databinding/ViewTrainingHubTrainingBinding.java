/*
 * Binds a training hub card whose CardView root holds a logo and action, body and title texts.
 * bind checks the four children in order. It returns a holder with all of them, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.peldario.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ee.geneto.app.R;

public final class ViewTrainingHubTrainingBinding implements ViewBinding {
    public final ImageView imageLogo;
    public final CardView rootView;
    public final TextView textAction;
    public final TextView textBody;
    public final TextView textTitle;

    /**
     * The three TextViews are taken as action, body and title. Their shared type means swapped
     * arguments still compile.
     */
    public ViewTrainingHubTrainingBinding(CardView cardView, ImageView imageView, TextView actionText, TextView bodyText, TextView titleText) {
        this.rootView = cardView;
        this.imageLogo = imageView;
        this.textAction = actionText;
        this.textBody = bodyText;
        this.textTitle = titleText;
    }

    public static ViewTrainingHubTrainingBinding bind(View view) {
        // Lookup order is logo, action, body, title. If both textBody and textTitle are absent,
        // the message names textBody because the search stops there.
        int i = R.id.imageLogo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageLogo);
        if (imageView != null) {
            i = R.id.textAction;
            TextView actionText = (TextView) ViewBindings.findChildViewById(view, R.id.textAction);
            if (actionText != null) {
                i = R.id.textBody;
                TextView bodyText = (TextView) ViewBindings.findChildViewById(view, R.id.textBody);
                if (bodyText != null) {
                    i = R.id.textTitle;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.textTitle);
                    if (titleText != null) {
                        // The cast requires the view passed to bind to be the CardView itself.
                        return new ViewTrainingHubTrainingBinding((CardView) view, imageView, actionText, bodyText, titleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }
}
