package com.peldario.app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one recipe row. Its root is a FrameLayout.
 */
public final class ListitemRecipesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rejectedReason;

  @NonNull
  public final TextView status;

  /**
   * name, rejectedReason and status are all TextView and bind only by position. A swap compiles
   * but shows text in the wrong place.
   */
  public ListitemRecipesBinding(@NonNull FrameLayout rootView, @NonNull ImageView menuButton,
      @NonNull TextView name, @NonNull TextView rejectedReason, @NonNull TextView status) {
    this.rootView = rootView;
    this.menuButton = menuButton;
    this.name = name;
    this.rejectedReason = rejectedReason;
    this.status = status;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
