/*
 * Binds one detected food in a photo review list: name and macro texts, a needs-match label, an
 * editable grams field, menu and remove buttons, and a confidence dot. The short inflate forwards
 * with no parent. The full inflate inflates without attaching, adds the row to parent only if
 * asked, and calls bind. bind resolves the seven children and returns the binding, or throws on
 * the first one absent.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class ListitemFoodPhotoReviewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View confidenceDot;

  @NonNull
  public final TextInputEditText inputGrams;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final TextView textMacros;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNeedsMatch;

  public ListitemFoodPhotoReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View confidenceDot, @NonNull TextInputEditText inputGrams,
      @NonNull ImageButton menuButton, @NonNull ImageButton removeButton,
      @NonNull TextView textMacros, @NonNull TextView textName,
      @NonNull TextView textNeedsMatch) {
    this.rootView = rootView;
    this.confidenceDot = confidenceDot;
    this.inputGrams = inputGrams;
    this.menuButton = menuButton;
    this.removeButton = removeButton;
    this.textMacros = textMacros;
    this.textName = textName;
    this.textNeedsMatch = textNeedsMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static ListitemFoodPhotoReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater cannot turn the root's layout_ attributes into params, so the
    // row gets params only when a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFoodPhotoReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_food_photo_review_item, parent, false);
    // A null parent would make this addView call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFoodPhotoReviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confidence_dot;
      // confidence_dot is typed as a plain View, so it may be of any view class.
      View confidenceDot = ViewBindings.findChildViewById(rootView, id);
      if (confidenceDot == null) {
        break missingId;
      }

      id = R.id.input_grams;
      // The result is cast to TextInputEditText on assignment. A plain EditText under this id
      // would throw ClassCastException here instead of reaching the missing-view path.
      TextInputEditText inputGrams = ViewBindings.findChildViewById(rootView, id);
      if (inputGrams == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.remove_button;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.text_macros;
      TextView textMacros = ViewBindings.findChildViewById(rootView, id);
      if (textMacros == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_needs_match;
      TextView textNeedsMatch = ViewBindings.findChildViewById(rootView, id);
      if (textNeedsMatch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The seven children are passed in the same order they
      // were looked up.
      return new ListitemFoodPhotoReviewItemBinding((ConstraintLayout) rootView, confidenceDot, inputGrams, menuButton, removeButton, textMacros, textName, textNeedsMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
