/*
 * Holds a LinearLayout root and two text views for the layout listitem_recipe_salt_summary.
 * inflate creates the layout and passes it to bind. bind finds both text views by id and throws a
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

/**
 * One salty ingredient on the recipe confirm screen: its name and its amount and salt values.
 */
public final class ListitemRecipeSaltSummaryBinding implements ViewBinding {
  /**
   * This field is private here, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView saltSummaryName;

  @NonNull
  public final TextView saltSummaryValue;

  public ListitemRecipeSaltSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView saltSummaryName, @NonNull TextView saltSummaryValue) {
    this.rootView = rootView;
    this.saltSummaryName = saltSummaryName;
    this.saltSummaryValue = saltSummaryValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRecipeSaltSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRecipeSaltSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached, if asked, on the next line rather than by the inflater, so bind
    // receives the layout root. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.listitem_recipe_salt_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRecipeSaltSummaryBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, break skips the constructor with id naming that view.
    missingId: {
      id = R.id.salt_summary_name;
      TextView saltSummaryName = ViewBindings.findChildViewById(rootView, id);
      if (saltSummaryName == null) {
        break missingId;
      }

      id = R.id.salt_summary_value;
      TextView saltSummaryValue = ViewBindings.findChildViewById(rootView, id);
      if (saltSummaryValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ListitemRecipeSaltSummaryBinding((LinearLayout) rootView, saltSummaryName, saltSummaryValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
