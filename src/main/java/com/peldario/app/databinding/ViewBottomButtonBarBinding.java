/*
 * Binds a BottomButtonBar to the views its merge layout adds to it: four BottomButtonBarItem tabs,
 * the add button FrameLayout with its icon, and a View named actualPlusButtonSize. inflate adds
 * the layout's views straight into the bar and then hands the bar to bind, which looks up each
 * child by id in a fixed order and builds the binding. Since the root is the bar itself, getRoot
 * returns the same object that was passed to inflate as parent.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldario.app.presentation.main.BottomButtonBar;
import com.peldario.app.presentation.main.BottomButtonBarItem;

import ee.geneto.app.R;

public final class ViewBottomButtonBarBinding implements ViewBinding {
  @NonNull
  private final BottomButtonBar rootView;

  /**
   * Plain View rather than a widget subclass, so bind accepts any view class under this id.
   */
  @NonNull
  public final View actualPlusButtonSize;

  @NonNull
  public final ImageView addButtonIcon;

  /**
   * FrameLayout holding the add button; the icon inside it is kept separately as addButtonIcon.
   */
  @NonNull
  public final FrameLayout buttonAdd;

  /**
   * The four tabs share one type, so only their ids tell them apart in bind.
   */
  @NonNull
  public final BottomButtonBarItem itemAccount;

  @NonNull
  public final BottomButtonBarItem itemHome;

  @NonNull
  public final BottomButtonBarItem itemLearn;

  @NonNull
  public final BottomButtonBarItem itemWorkouts;

  public ViewBottomButtonBarBinding(@NonNull BottomButtonBar rootView,
      @NonNull View actualPlusButtonSize, @NonNull ImageView addButtonIcon,
      @NonNull FrameLayout buttonAdd, @NonNull BottomButtonBarItem itemAccount,
      @NonNull BottomButtonBarItem itemHome, @NonNull BottomButtonBarItem itemLearn,
      @NonNull BottomButtonBarItem itemWorkouts) {
    this.rootView = rootView;
    this.actualPlusButtonSize = actualPlusButtonSize;
    this.addButtonIcon = addButtonIcon;
    this.buttonAdd = buttonAdd;
    this.itemAccount = itemAccount;
    this.itemHome = itemHome;
    this.itemLearn = itemLearn;
    this.itemWorkouts = itemWorkouts;
  }

  /**
   * Declared as View although the stored object is a BottomButtonBar; callers that need the bar
   * type must cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is a merge: its views are added to parent, which must be the BottomButtonBar.
   */
  @NonNull
  public static ViewBottomButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent instead of somewhere inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so calling this twice on one bar adds
    // a second set of children.
    inflater.inflate(R.layout.view_bottom_button_bar, parent);
    return bind(parent);
  }

  /**
   * rootView must be the BottomButtonBar that holds the merged views; any other type fails the
   * cast in the return with ClassCastException.
   */
  @NonNull
  public static ViewBottomButtonBarBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order and the first null one breaks out with id still set to it;
    // e.g. a bar missing only itemLearn reports itemLearn, and itemWorkouts is never searched.
    missingId: {
      id = R.id.actualPlusButtonSize;
      View actualPlusButtonSize = ViewBindings.findChildViewById(rootView, id);
      if (actualPlusButtonSize == null) {
        break missingId;
      }

      id = R.id.addButtonIcon;
      ImageView addButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (addButtonIcon == null) {
        break missingId;
      }

      id = R.id.buttonAdd;
      FrameLayout buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.itemAccount;
      BottomButtonBarItem itemAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemAccount == null) {
        break missingId;
      }

      id = R.id.itemHome;
      BottomButtonBarItem itemHome = ViewBindings.findChildViewById(rootView, id);
      if (itemHome == null) {
        break missingId;
      }

      id = R.id.itemLearn;
      BottomButtonBarItem itemLearn = ViewBindings.findChildViewById(rootView, id);
      if (itemLearn == null) {
        break missingId;
      }

      id = R.id.itemWorkouts;
      BottomButtonBarItem itemWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkouts == null) {
        break missingId;
      }

      return new ViewBottomButtonBarBinding((BottomButtonBar) rootView, actualPlusButtonSize,
          addButtonIcon, buttonAdd, itemAccount, itemHome, itemLearn, itemWorkouts);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // the failure surfaces as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
