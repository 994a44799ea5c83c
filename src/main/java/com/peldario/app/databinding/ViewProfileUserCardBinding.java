package com.peldario.app.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.profile.cards.UserCard;

/**
 * Binding for a UserCard whose only exposed child is the email text view.
 */
public final class ViewProfileUserCardBinding implements ViewBinding {
    public final TextView email;
    private final UserCard rootView;

    public ViewProfileUserCardBinding(UserCard userCard, TextView textView) {
        this.rootView = userCard;
        this.email = textView;
    }

    /**
     * The root keeps its UserCard type, so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public UserCard getRoot() {
        return this.rootView;
    }
}
