package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.meal.copyPrevious.CopyPreviousMealRecyclerView;
import com.google.android.material.button.MaterialButton;

public final class DialogCopyPreviousMealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final LinearLayout contextView;

  /**
   * list is typed as CopyPreviousMealRecyclerView rather than a plain RecyclerView, so callers
   * reach its own methods without a cast.
   */
  @NonNull
  public final CopyPreviousMealRecyclerView list;

  @NonNull
  public final TextView segmentPrevious;

  @NonNull
  public final TextView segmentType;

  @NonNull
  public final TextView textSubtitle;

  /**
   * contextView is a separate argument from the private root. segmentPrevious, segmentType and
   * textSubtitle are all TextViews bound by position, so their order must match.
   */
  public DialogCopyPreviousMealBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull LinearLayout contextView,
      @NonNull CopyPreviousMealRecyclerView list, @NonNull TextView segmentPrevious,
      @NonNull TextView segmentType, @NonNull TextView textSubtitle) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.contextView = contextView;
    this.list = list;
    this.segmentPrevious = segmentPrevious;
    this.segmentType = segmentType;
    this.textSubtitle = textSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
