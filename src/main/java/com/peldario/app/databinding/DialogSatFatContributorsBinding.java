/*
 * Binds the dialog_sat_fat_contributors layout, a LinearLayout root holding a contributors
 * container and two text views. Only the three-argument inflate is offered. It creates the tree,
 * attaches it if asked, and calls bind. bind checks three ids in order and throws a
 * NullPointerException naming the first one missing.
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

public final class DialogSatFatContributorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout container. bind checks that it is present, not what children it has.
   */
  @NonNull
  public final LinearLayout containerContributors;

  @NonNull
  public final TextView textIncomplete;

  @NonNull
  public final TextView textNote;

  public DialogSatFatContributorsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerContributors, @NonNull TextView textIncomplete,
      @NonNull TextView textNote) {
    this.rootView = rootView;
    this.containerContributors = containerContributors;
    this.textIncomplete = textIncomplete;
    this.textNote = textNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSatFatContributorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sat_fat_contributors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSatFatContributorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_contributors;
      LinearLayout containerContributors = ViewBindings.findChildViewById(rootView, id);
      if (containerContributors == null) {
        break missingId;
      }
      id = R.id.text_incomplete;
      TextView textIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (textIncomplete == null) {
        break missingId;
      }
      id = R.id.text_note;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }
      return new DialogSatFatContributorsBinding((LinearLayout) rootView, containerContributors, textIncomplete, textNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
