package com.peldario.app.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

/**
 * Holds every view of the photo result screen, including the separate loading, error and review
 * containers; all references are final.
 */
public final class ActivityFoodPhotoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMissingItemButton;

  @NonNull
  public final ChipGroup assumptionsChipGroup;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * errorContainer, loadingContainer and reviewContainer are distinct views, so switching between
   * states has to set the visibility of each one.
   */
  @NonNull
  public final LinearLayout errorContainer;

  /**
   * Typed as TextView, not a button, so only View click handling is available.
   */
  @NonNull
  public final TextView errorManualSearchButton;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final LinearLayout lowConfidenceWarning;

  @NonNull
  public final ChipGroup mealTypeChipGroup;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * The review content scrolls inside a NestedScrollView that wraps itemsList.
   */
  @NonNull
  public final NestedScrollView reviewContainer;

  @NonNull
  public final TextView textErrorMessage;

  @NonNull
  public final TextView textErrorTitle;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTotals;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Seventeen views are passed in the same order as the fields are declared; none is checked for
   * null.
   */
  public ActivityFoodPhotoResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addMissingItemButton, @NonNull ChipGroup assumptionsChipGroup,
      @NonNull MaterialButton confirmButton, @NonNull LinearLayout errorContainer,
      @NonNull TextView errorManualSearchButton, @NonNull RecyclerView itemsList,
      @NonNull LinearLayout loadingContainer, @NonNull LinearLayout lowConfidenceWarning,
      @NonNull ChipGroup mealTypeChipGroup, @NonNull MaterialButton retryButton,
      @NonNull NestedScrollView reviewContainer, @NonNull TextView textErrorMessage,
      @NonNull TextView textErrorTitle, @NonNull TextView textSummary, @NonNull TextView textTotals,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addMissingItemButton = addMissingItemButton;
    this.assumptionsChipGroup = assumptionsChipGroup;
    this.confirmButton = confirmButton;
    this.errorContainer = errorContainer;
    this.errorManualSearchButton = errorManualSearchButton;
    this.itemsList = itemsList;
    this.loadingContainer = loadingContainer;
    this.lowConfidenceWarning = lowConfidenceWarning;
    this.mealTypeChipGroup = mealTypeChipGroup;
    this.retryButton = retryButton;
    this.reviewContainer = reviewContainer;
    this.textErrorMessage = textErrorMessage;
    this.textErrorTitle = textErrorTitle;
    this.textSummary = textSummary;
    this.textTotals = textTotals;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
