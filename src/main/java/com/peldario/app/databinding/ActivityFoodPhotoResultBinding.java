/*
 * Gives typed access to the food photo result screen, which holds loading, error and review
 * containers plus chip groups, an item list, buttons and text views.
 * R.layout.activity_food_photo_result is inflated and its root passed to bind. bind tries sixteen
 * ids in turn and returns only when every one is found. The first missing id ends the process with
 * a NullPointerException naming it. The binding does not switch between the containers; it only
 * stores them.
 */
package com.peldario.app.databinding;

import ee.geneto.app.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class ActivityFoodPhotoResultBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addMissingItemButton;

  @NonNull
  public final ChipGroup assumptionsChipGroup;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * errorContainer, loadingContainer and reviewContainer are separate views. Their visibility is
   * not set here, so any choice of which one shows is made by the code using the binding.
   */
  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorManualSearchButton;

  /**
   * A RecyclerView with no adapter or layout manager set by this class; whoever uses the binding
   * must supply both before items appear.
   */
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
   * A NestedScrollView, so the layout must declare that exact class, or a subclass, under
   * R.id.review_container.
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
   * Assigns all seventeen references with no checks. Argument order must match the field list,
   * since several parameters share a type and a swap would still compile.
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


  /**
   * Overload for callers with no parent: inflates detached and without parent layout params.
   */
  @NonNull
  public static ActivityFoodPhotoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodPhotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params and attaching below keeps the return value equal to
    // the layout root.
    View root = inflater.inflate(R.layout.activity_food_photo_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodPhotoResultBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups share one exit: any null breaks here and the constructor is never reached.
    missingId: {
      // Lookups run in this order. For example, if both retry_button and toolbar are absent, the
      // message names retry_button because it is tried first.
      id = R.id.add_missing_item_button;
      TextView addMissingItemButton = ViewBindings.findChildViewById(rootView, id);
      if (addMissingItemButton == null) {
        break missingId;
      }

      id = R.id.assumptions_chip_group;
      ChipGroup assumptionsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (assumptionsChipGroup == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_manual_search_button;
      TextView errorManualSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (errorManualSearchButton == null) {
        break missingId;
      }

      id = R.id.items_list;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.low_confidence_warning;
      LinearLayout lowConfidenceWarning = ViewBindings.findChildViewById(rootView, id);
      if (lowConfidenceWarning == null) {
        break missingId;
      }

      id = R.id.meal_type_chip_group;
      ChipGroup mealTypeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeChipGroup == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.review_container;
      NestedScrollView reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.text_error_message;
      TextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      id = R.id.text_error_title;
      TextView textErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (textErrorTitle == null) {
        break missingId;
      }

      id = R.id.text_summary;
      TextView textSummary = ViewBindings.findChildViewById(rootView, id);
      if (textSummary == null) {
        break missingId;
      }

      id = R.id.text_totals;
      TextView textTotals = ViewBindings.findChildViewById(rootView, id);
      if (textTotals == null) {
        break missingId;
      }

      // The toolbar is the androidx.appcompat Toolbar here, so the layout's view under
      // R.id.toolbar must be that class.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All sixteen children were found; the root cast assumes a LinearLayout.
      return new ActivityFoodPhotoResultBinding((LinearLayout) rootView, addMissingItemButton, assumptionsChipGroup, confirmButton, errorContainer, errorManualSearchButton, itemsList, loadingContainer, lowConfidenceWarning, mealTypeChipGroup, retryButton, reviewContainer, textErrorMessage, textErrorTitle, textSummary, textTotals, toolbar);
    }
    // Converts the id left in id into a resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
