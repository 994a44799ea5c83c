package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.UserAvatarView;

/**
 * Binding for UserAvatarView, holding an initials text view and a profile image view.
 */
public final class ViewUserAvatarBinding implements ViewBinding {
    public final TextView initialsTextView;
    /**
     * Exposed as a public field as well as through getRoot().
     */
    public final UserAvatarView rootView;
    public final ImageView profileImageView;

    public ViewUserAvatarBinding(UserAvatarView userAvatarView, TextView textView, ImageView imageView) {
        this.rootView = userAvatarView;
        this.initialsTextView = textView;
        this.profileImageView = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public UserAvatarView getRoot() {
        return this.rootView;
    }
}
