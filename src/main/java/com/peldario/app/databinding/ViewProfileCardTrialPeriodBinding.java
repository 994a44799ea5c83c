/*
 * Binds a trial-period card whose root is a TrialPeriodCard holding a title, a label and a
 * subscribe Button. Only bind is offered. It fetches the three children in alphabetical id order,
 * casts the root, and reports the first missing id by name.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.profile.cards.TrialPeriodCard;

public final class ViewProfileCardTrialPeriodBinding implements ViewBinding {
  /**
   * The root must be a TrialPeriodCard, because bind casts to that class.
   */
  @NonNull
  private final TrialPeriodCard rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final TextView title;

  public ViewProfileCardTrialPeriodBinding(@NonNull TrialPeriodCard rootView,
      @NonNull TextView label, @NonNull Button subscribeButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.label = label;
    this.subscribeButton = subscribeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public TrialPeriodCard getRoot() {
    return rootView;
  }

  /**
   * Works on an already inflated tree. Nothing is inflated or attached here.
   */
  @NonNull
  public static ViewProfileCardTrialPeriodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first. If label is missing, the error names label even when the
      // other two are missing as well.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.subscribeButton;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Reached only when all three children exist. The cast then requires a TrialPeriodCard root.
      return new ViewProfileCardTrialPeriodBinding((TrialPeriodCard) rootView, label, subscribeButton, title);
    }
    // Resolves the recorded id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
