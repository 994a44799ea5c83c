/*
 * Binds the dialog_copy_previous_meal layout. Its LinearLayout root holds a confirm
 * MaterialButton, an inner LinearLayout, a CopyPreviousMealRecyclerView list and three text views.
 * inflate creates the tree and forwards it to bind. bind checks six ids in declaration order and
 * constructs the binding only when every one is present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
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

  /**
   * A second LinearLayout, found by the context_view id and separate from the private root. bind
   * never matches the root itself for this id.
   */
  @NonNull
  public final LinearLayout contextView;

  /**
   * Typed as CopyPreviousMealRecyclerView, so the list view in the layout must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CopyPreviousMealRecyclerView list;

  /**
   * segmentPrevious and segmentType are plain TextViews, and bind requires both.
   */
  @NonNull
  public final TextView segmentPrevious;

  @NonNull
  public final TextView segmentType;

  @NonNull
  public final TextView textSubtitle;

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

  @NonNull
  public static DialogCopyPreviousMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyPreviousMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_copy_previous_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyPreviousMealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_confirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.context_view;
      LinearLayout contextView = ViewBindings.findChildViewById(rootView, id);
      if (contextView == null) {
        break missingId;
      }

      id = R.id.list;
      CopyPreviousMealRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.segment_previous;
      TextView segmentPrevious = ViewBindings.findChildViewById(rootView, id);
      if (segmentPrevious == null) {
        break missingId;
      }

      id = R.id.segment_type;
      TextView segmentType = ViewBindings.findChildViewById(rootView, id);
      if (segmentType == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all six lookups.
      return new DialogCopyPreviousMealBinding((LinearLayout) rootView, buttonConfirm, contextView, list, segmentPrevious, segmentType, textSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
