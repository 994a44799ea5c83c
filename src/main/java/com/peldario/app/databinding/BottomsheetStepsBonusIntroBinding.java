/*
 * Holds the views of the layout bottomsheet_steps_bonus_intro: a LinearLayout root with two
 * buttons and three text views. inflate builds the layout and hands its root to bind, which looks
 * up each child by id. The first child not found stops the lookup, and bind throws a
 * NullPointerException carrying that id's resource name. Callers read the views from the public
 * fields and the root from getRoot.
 */
package com.peldario.app.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BottomsheetStepsBonusIntroBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button introEnableButton;

  @NonNull
  public final TextView introFeatCap;

  @NonNull
  public final TextView introFeatWalk;

  @NonNull
  public final TextView introFeatWorkout;

  @NonNull
  public final Button introLaterButton;

  public BottomsheetStepsBonusIntroBinding(@NonNull LinearLayout rootView,
      @NonNull Button introEnableButton, @NonNull TextView introFeatCap,
      @NonNull TextView introFeatWalk, @NonNull TextView introFeatWorkout,
      @NonNull Button introLaterButton) {
    this.rootView = rootView;
    this.introEnableButton = introEnableButton;
    this.introFeatCap = introFeatCap;
    this.introFeatWalk = introFeatWalk;
    this.introFeatWorkout = introFeatWorkout;
    this.introLaterButton = introLaterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetStepsBonusIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetStepsBonusIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root and not the parent. When
    // attachToParent is true the view is added here instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_steps_bonus_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetStepsBonusIntroBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block each failed lookup breaks out with id still holding the missing view's
    // id, which the code after the block reports.
    missingId: {
      id = R.id.intro_enable_button;
      Button introEnableButton = ViewBindings.findChildViewById(rootView, id);
      if (introEnableButton == null) {
        break missingId;
      }
      id = R.id.intro_feat_cap;
      TextView introFeatCap = ViewBindings.findChildViewById(rootView, id);
      if (introFeatCap == null) {
        break missingId;
      }
      id = R.id.intro_feat_walk;
      TextView introFeatWalk = ViewBindings.findChildViewById(rootView, id);
      if (introFeatWalk == null) {
        break missingId;
      }
      id = R.id.intro_feat_workout;
      TextView introFeatWorkout = ViewBindings.findChildViewById(rootView, id);
      if (introFeatWorkout == null) {
        break missingId;
      }
      id = R.id.intro_later_button;
      Button introLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (introLaterButton == null) {
        break missingId;
      }
      // The cast requires the given root to be a LinearLayout; any other view throws
      // ClassCastException.
      return new BottomsheetStepsBonusIntroBinding((LinearLayout) rootView, introEnableButton, introFeatCap, introFeatWalk, introFeatWorkout, introLaterButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
