package com.peldario.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.main.BottomButtonBar;
import com.peldario.app.presentation.main.BottomButtonBarItem;

/**
 * Binding for BottomButtonBar: the four BottomButtonBarItem tabs, the add button icon and
 * actualPlusButtonSize.
 */
public final class ViewBottomButtonBarBinding implements ViewBinding {
  @NonNull
  public final View actualPlusButtonSize;

  @NonNull
  public final ImageView addButtonIcon;

  @NonNull
  public final BottomButtonBarItem itemAccount;

  @NonNull
  public final BottomButtonBarItem itemHome;

  @NonNull
  public final BottomButtonBarItem itemLearn;

  @NonNull
  public final BottomButtonBarItem itemWorkouts;

  /**
   * Arguments map to fields by position. Four arguments share the BottomButtonBarItem type, so
   * swapping two still compiles but binds the wrong tab.
   */
  public ViewBottomButtonBarBinding(@NonNull BottomButtonBar rootView,
      @NonNull View actualPlusButtonSize, @NonNull ImageView addButtonIcon,
      @NonNull FrameLayout buttonAdd, @NonNull BottomButtonBarItem itemAccount,
      @NonNull BottomButtonBarItem itemHome, @NonNull BottomButtonBarItem itemLearn,
      @NonNull BottomButtonBarItem itemWorkouts) {
    this.actualPlusButtonSize = actualPlusButtonSize;
    this.addButtonIcon = addButtonIcon;
    this.itemAccount = itemAccount;
    this.itemHome = itemHome;
    this.itemLearn = itemLearn;
    this.itemWorkouts = itemWorkouts;
  }

}
