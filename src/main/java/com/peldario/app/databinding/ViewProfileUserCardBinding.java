/*
 * Binds the user profile card to its email TextView. bind finds the child by ID and fails fast if
 * it is absent. Otherwise it wraps both views in a holder whose getRoot returns the card as a
 * UserCard.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;

import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;

import android.view.View;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.profile.cards.UserCard;

public final class ViewProfileUserCardBinding implements ViewBinding {
    public final TextView email;
    private final UserCard rootView;

    public ViewProfileUserCardBinding(UserCard userCard, TextView textView) {
        this.rootView = userCard;
        this.email = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public UserCard getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewProfileUserCardBinding bind(@NonNull View rootView) {
        // The lookup searches below rootView. A null result means the layout lacks this ID, and
        // the exception names it by resource name rather than by raw integer.
        int id = R.id.email;
        TextView email = ViewBindings.findChildViewById(rootView, id);
        if (email == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires rootView to be the UserCard itself; any other view type throws
        // ClassCastException here.
        return new ViewProfileUserCardBinding((UserCard) rootView, email);
    }
}
