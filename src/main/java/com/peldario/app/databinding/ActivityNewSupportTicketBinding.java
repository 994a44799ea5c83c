/*
 * Inflates activity_new_support_ticket and binds its FrameLayout root and eleven descendants: two
 * EditText inputs, three option TextViews, a label TextView, a send button, a progress
 * FrameLayout, two LinearLayouts and a toolbar. bind checks the ids in field order and returns a
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id. The object holds the views and nothing else.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ActivityNewSupportTicketBinding implements ViewBinding {
  /**
   * This root field is public, so it can be read directly as well as through getRoot; both give
   * the same FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView attachLabel;

  @NonNull
  public final LinearLayout attachRow;

  @NonNull
  public final MaterialButton buttonSend;

  /**
   * containerProgress is a FrameLayout found by id inside the tree, separate from the root
   * FrameLayout. The root itself never matches an id lookup, because the search covers only its
   * descendants.
   */
  @NonNull
  public final FrameLayout containerProgress;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final EditText inputTitle;

  @NonNull
  public final TextView optionBug;

  @NonNull
  public final TextView optionData;

  @NonNull
  public final TextView optionOther;

  @NonNull
  public final LinearLayout thumbStrip;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Arguments are stored as given. Because optionBug, optionData and optionOther share a type,
   * bind must keep them in this order or the fields would point at the wrong views without any
   * error.
   */
  public ActivityNewSupportTicketBinding(@NonNull FrameLayout rootView,
      @NonNull TextView attachLabel, @NonNull LinearLayout attachRow,
      @NonNull MaterialButton buttonSend, @NonNull FrameLayout containerProgress,
      @NonNull EditText inputMessage, @NonNull EditText inputTitle, @NonNull TextView optionBug,
      @NonNull TextView optionData, @NonNull TextView optionOther, @NonNull LinearLayout thumbStrip,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.attachLabel = attachLabel;
    this.attachRow = attachRow;
    this.buttonSend = buttonSend;
    this.containerProgress = containerProgress;
    this.inputMessage = inputMessage;
    this.inputTitle = inputTitle;
    this.optionBug = optionBug;
    this.optionData = optionData;
    this.optionOther = optionOther;
    this.thumbStrip = thumbStrip;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSupportTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root receives layout params from parent while inflating but is attached only by the
   * explicit addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityNewSupportTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_support_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSupportTicketBinding bind(@NonNull View rootView) {
    // Written before each lookup and read only after leaving the labelled block, so it identifies
    // exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.attach_label;
      TextView attachLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachLabel == null) {
        break missingId;
      }
      id = R.id.attach_row;
      LinearLayout attachRow = ViewBindings.findChildViewById(rootView, id);
      if (attachRow == null) {
        break missingId;
      }
      id = R.id.button_send;
      // The MaterialButton type comes from the inferred generic return; another view class under
      // button_send fails with ClassCastException, not a null.
      MaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }
      id = R.id.container_progress;
      FrameLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }
      id = R.id.input_message;
      EditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }
      id = R.id.input_title;
      EditText inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }
      id = R.id.option_bug;
      TextView optionBug = ViewBindings.findChildViewById(rootView, id);
      if (optionBug == null) {
        break missingId;
      }
      id = R.id.option_data;
      TextView optionData = ViewBindings.findChildViewById(rootView, id);
      if (optionData == null) {
        break missingId;
      }
      id = R.id.option_other;
      TextView optionOther = ViewBindings.findChildViewById(rootView, id);
      if (optionOther == null) {
        break missingId;
      }
      id = R.id.thumb_strip;
      LinearLayout thumbStrip = ViewBindings.findChildViewById(rootView, id);
      if (thumbStrip == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The root must be a FrameLayout; a different root type passes every lookup and only fails
      // on this cast.
      return new ActivityNewSupportTicketBinding((FrameLayout) rootView, attachLabel, attachRow, buttonSend, containerProgress, inputMessage, inputTitle, optionBug, optionData, optionOther, thumbStrip, toolbar);
    }
    // A layout without thumb_strip passes the first nine checks and breaks at the tenth, and the
    // thrown message ends in id/thumb_strip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
