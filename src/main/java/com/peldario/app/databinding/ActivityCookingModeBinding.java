/*
 * Binds the activity_cooking_mode layout, rooted in a LinearLayout, to six typed views: two
 * LinearLayouts, an ImageButton, two MaterialButtons and a ViewPager2. inflate creates the tree
 * and hands its root to bind, which checks all six ids and either builds the binding or throws
 * with the first missing one.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public final class ActivityCookingModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

    public final LinearLayout bottomBar;
    public final ImageButton buttonClose;
    public final MaterialButton buttonNext;
    public final MaterialButton buttonPrevious;
    public final LinearLayout progressContainer;
    public final ViewPager2 viewPager;

    /**
     * Stores references without checks; bind ensures they are all non-null first.
     */
    public ActivityCookingModeBinding(LinearLayout rootView, LinearLayout bottomBar, ImageButton buttonClose, MaterialButton buttonNext, MaterialButton buttonPrevious, LinearLayout progressContainer, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.buttonClose = buttonClose;
        this.buttonNext = buttonNext;
        this.buttonPrevious = buttonPrevious;
        this.progressContainer = progressContainer;
        this.viewPager = viewPager;
    }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root that bind casts to LinearLayout;
    // attaching, if requested, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cooking_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookingModeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block; falling out of it means some view was
    // absent.
    missingId: {
      // id is set before each search, so with button_next and view_pager both absent the error
      // names button_next.
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_next;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_previous;
      MaterialButton buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Requested as the androidx ViewPager2; a ViewPager under view_pager is a different class
      // and would fail the cast.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCookingModeBinding((LinearLayout) rootView, bottomBar, buttonClose, buttonNext, buttonPrevious, progressContainer, viewPager);
    }
    // Turns the failed id into its package:type/entry name for the unchecked exception below; an
    // id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
