/*
 * Binds the user avatar view to its initials text and profile image. Both inflate overloads lead
 * into bind, which resolves the two children and returns a holder whose getRoot is typed as
 * UserAvatarView. A missing child raises a NullPointerException naming its ID.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.UserAvatarView;

public final class ViewUserAvatarBinding implements ViewBinding {
    public final TextView initialsTextView;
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

  @NonNull
  public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone avatar, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built against it.
    // Attachment is left to the step below, so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_user_avatar, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The initials text is checked before the image, so when both are missing the message names
      // initials_text_view.
      id = R.id.initials_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ViewUserAvatarBinding((UserAvatarView) rootView, textView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
