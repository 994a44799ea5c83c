/*
 * Binds the activity_user_feedback layout under a ConstraintLayout root to five typed fields.
 * inflate builds the tree and passes its root to bind. bind resolves each required ID in order and
 * either constructs the binding or throws a NullPointerException naming the first ID not found.
 * The IDs here are a mix of camelCase and lowercase names, and each R.id constant must exist for
 * the code to compile.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityUserFeedbackBinding implements ViewBinding {
  /**
   * Private root returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FrameLayout containerProgressOverlay;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView textInputTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Assigns the arguments without checks; direct callers must pass views that actually exist.
   */
  public ActivityUserFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull FrameLayout containerProgressOverlay,
      @NonNull EditText input, @NonNull TextView textInputTitle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.containerProgressOverlay = containerProgressOverlay;
    this.input = input;
    this.textInputTitle = textInputTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent. bind needs that
    // root to search beneath it.
    View root = inflater.inflate(R.layout.activity_user_feedback, parent, false);
    // attachToParent true with a null parent fails at addView, so a parent is a precondition for
    // attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFeedbackBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it names the missing view.
    int id;
    missingId: {
      // If several descendants share an ID, findChildViewById returns the first one its search
      // meets, visiting the root's children in order and each child's subtree in turn.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.containerProgressOverlay;
      // Typed as FrameLayout, so the view under containerProgressOverlay must be a FrameLayout or
      // a subclass, or this assignment throws ClassCastException.
      FrameLayout containerProgressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (containerProgressOverlay == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.textInputTitle;
      TextView textInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInputTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast needs the layout root to be a
      // ConstraintLayout.
      return new ActivityUserFeedbackBinding((ConstraintLayout) rootView, button, containerProgressOverlay, input, textInputTitle, toolbar);
    }
    // For example, if input is absent, the lookups for button and containerProgressOverlay succeed
    // first, id holds R.id.input, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
