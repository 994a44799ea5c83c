/*
 * Gives an incoming support message row typed access to its body and time texts and to a
 * LinearLayout for attachments, all under a LinearLayout root. inflate inflates the layout,
 * attaches it only on request and hands it to bind. bind resolves the three children and returns
 * the binding, or throws naming the missing one.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Row layout for inbound support message.
 */
public final class ListitemSupportMessageInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout attachContainer;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textTime;

  public ListitemSupportMessageInBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout attachContainer, @NonNull TextView textBody,
      @NonNull TextView textTime) {
    this.rootView = rootView;
    this.attachContainer = attachContainer;
    this.textBody = textBody;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSupportMessageInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the return value as the row itself while still
    // building params from parent.
    View root = inflater.inflate(R.layout.listitem_support_message_in, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSupportMessageInBinding bind(@NonNull View rootView) {
    int id;
    // The checks run attach_container, text_body, text_time, and the first failure is the one
    // reported.
    missingId: {
      id = R.id.attach_container;
      LinearLayout attachContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachContainer == null) {
        break missingId;
      }
      id = R.id.text_body;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }
      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }
      // Both message rows use the same three ids but come from different layouts. The cast
      // requires a LinearLayout root.
      return new ListitemSupportMessageInBinding((LinearLayout) rootView, attachContainer, textBody, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
