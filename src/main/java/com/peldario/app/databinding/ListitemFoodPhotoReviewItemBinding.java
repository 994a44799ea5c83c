package com.peldario.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of one item in a food photo review. inputGrams is a Material TextInputEditText, so its
 * text is read through the EditText API.
 */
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

  /**
   * menuButton and removeButton are both ImageButton, and textMacros, textName and textNeedsMatch
   * are all TextView. Argument order alone decides which field gets which view.
   */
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

}
