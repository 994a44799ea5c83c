/*
 * Holds the avatar image and the content, date and user-name texts of one comment row under a
 * ConstraintLayout root. The public constructor is the only way to build it here, and getRoot
 * returns whatever root that constructor was given.
 */
package com.peldario.app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListitemCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textUserName;

  public ListitemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageAvatar, @NonNull TextView textContent, @NonNull TextView textDate,
      @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
    this.textContent = textContent;
    this.textDate = textDate;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
