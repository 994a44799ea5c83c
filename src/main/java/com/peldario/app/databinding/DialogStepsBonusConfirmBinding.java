/*
 * Holds the views of the layout dialog_steps_bonus_confirm: a LinearLayout root and five text
 * views. bind finds the five children by id in field order and builds the holder only when all of
 * them are present. Otherwise it throws a NullPointerException naming the first missing id. Both
 * inflate overloads create the layout and pass its root to bind.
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

public final class DialogStepsBonusConfirmBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirmBaselineValue;

  @NonNull
  public final TextView confirmCapValue;

  @NonNull
  public final TextView confirmExample;

  @NonNull
  public final TextView confirmRateLabel;

  @NonNull
  public final TextView confirmRateValue;

  public DialogStepsBonusConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmBaselineValue, @NonNull TextView confirmCapValue,
      @NonNull TextView confirmExample, @NonNull TextView confirmRateLabel,
      @NonNull TextView confirmRateValue) {
    this.rootView = rootView;
    this.confirmBaselineValue = confirmBaselineValue;
    this.confirmCapValue = confirmCapValue;
    this.confirmExample = confirmExample;
    this.confirmRateLabel = confirmRateLabel;
    this.confirmRateValue = confirmRateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStepsBonusConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attach false, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStepsBonusConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the returned view, and attaching happens on
    // the next line instead. attachToParent set with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_steps_bonus_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStepsBonusConfirmBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, break leaves the block with id set to that view's id and skips the
    // constructor.
    missingId: {
      id = R.id.confirm_baseline_value;
      TextView confirmBaselineValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmBaselineValue == null) {
        break missingId;
      }
      id = R.id.confirm_cap_value;
      TextView confirmCapValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmCapValue == null) {
        break missingId;
      }
      id = R.id.confirm_example;
      TextView confirmExample = ViewBindings.findChildViewById(rootView, id);
      if (confirmExample == null) {
        break missingId;
      }
      id = R.id.confirm_rate_label;
      TextView confirmRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmRateLabel == null) {
        break missingId;
      }
      id = R.id.confirm_rate_value;
      TextView confirmRateValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmRateValue == null) {
        break missingId;
      }
      // rootView must itself be a LinearLayout, or the cast throws ClassCastException.
      return new DialogStepsBonusConfirmBinding((LinearLayout) rootView, confirmBaselineValue, confirmCapValue, confirmExample, confirmRateLabel, confirmRateValue);
    }
    // getResourceName throws if id is not a known resource, which would replace the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
