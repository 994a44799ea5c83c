package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the header above the recipe steps list. It contains a copy badge, an import notice with
 * accept and merge buttons, a summary of the ingredients and the step count.
 */
public final class ItemRecipeStepsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView copyBadge;

  @NonNull
  public final MaterialButton importAcceptButton;

  @NonNull
  public final MaterialButton importMergeButton;

  @NonNull
  public final LinearLayout importNotice;

  @NonNull
  public final TextView importNoticeTitle;

  @NonNull
  public final LinearLayout ingredientsSummary;

  @NonNull
  public final TextView ingredientsSummaryText;

  @NonNull
  public final TextView stepCountText;

  public ItemRecipeStepsHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView copyBadge,
      @NonNull MaterialButton importAcceptButton, @NonNull MaterialButton importMergeButton,
      @NonNull LinearLayout importNotice, @NonNull TextView importNoticeTitle,
      @NonNull LinearLayout ingredientsSummary, @NonNull TextView ingredientsSummaryText,
      @NonNull TextView stepCountText) {
    this.rootView = rootView;
    this.copyBadge = copyBadge;
    this.importAcceptButton = importAcceptButton;
    this.importMergeButton = importMergeButton;
    this.importNotice = importNotice;
    this.importNoticeTitle = importNoticeTitle;
    this.ingredientsSummary = ingredientsSummary;
    this.ingredientsSummaryText = ingredientsSummaryText;
    this.stepCountText = stepCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
