/*
 * Gives typed access to the views of a row inflated from listitem_sat_fat_contributor: the root
 * LinearLayout, a GenetoProgressBarView and two text views. inflate builds the tree and hands it
 * to bind. bind looks each child up by ID in a fixed order and builds the binding only once all
 * three are found. The first ID not found ends the lookup with an exception naming it.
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

import com.peldario.app.presentation.common.widget.GenetoProgressBarView;

public final class ListitemSatFatContributorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GenetoProgressBarView bar;

  @NonNull
  public final TextView textGrams;

  @NonNull
  public final TextView textName;

  public ListitemSatFatContributorBinding(@NonNull LinearLayout rootView,
      @NonNull GenetoProgressBarView bar, @NonNull TextView textGrams,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.bar = bar;
    this.textGrams = textGrams;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSatFatContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters, but it
    // returns the row itself rather than the parent, which bind needs as its root.
    View root = inflater.inflate(R.layout.listitem_sat_fat_contributor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSatFatContributorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break from this block leaves it on the missing view for
    // the error message.
    missingId: {
      id = R.id.bar;
      GenetoProgressBarView bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      id = R.id.text_grams;
      TextView textGrams = ViewBindings.findChildViewById(rootView, id);
      if (textGrams == null) {
        break missingId;
      }
      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }
      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ListitemSatFatContributorBinding((LinearLayout) rootView, bar, textGrams, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
