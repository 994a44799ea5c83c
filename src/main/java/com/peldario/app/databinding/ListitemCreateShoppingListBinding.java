package com.peldario.app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Views of one shopping-list row. familyMemberContainer is a FlexboxLayout from the Google flexbox
 * library, so its children wrap onto new lines.
 */
public final class ListitemCreateShoppingListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout familyMemberContainer;

  @NonNull
  public final FrameLayout selectedOverLay;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView title;

  /**
   * subTitle and title are both TextView and sit apart in the argument list. Passing them in the
   * wrong order still compiles.
   */
  public ListitemCreateShoppingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout familyMemberContainer, @NonNull FrameLayout selectedOverLay,
      @NonNull TextView subTitle, @NonNull ImageView thumbnailImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.familyMemberContainer = familyMemberContainer;
    this.selectedOverLay = selectedOverLay;
    this.subTitle = subTitle;
    this.thumbnailImage = thumbnailImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
