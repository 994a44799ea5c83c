/*
 * Binds the activity_wizard layout under a ConstraintLayout root to typed fields. Its single
 * inflate method inflates without a parent and resolves the IDs itself. It throws a
 * NullPointerException naming the first ID not found; otherwise it builds the object from the root
 * and the views its constructor takes. Every listed ID has to exist in the layout with a matching
 * view class, or inflation fails.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ee.geneto.app.R;

public final class ActivityWizardBinding implements ViewBinding {
  /**
   * Public and final; readable directly or through getRoot as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final ConstraintLayout loadingOverlay;

  @NonNull
  public final LinearLayout networkErrorOverlay;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button noButton;

  @NonNull
  public final Button previousButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final Button yesButton;

  /**
   * Stores each argument as given. The seven Button parameters are interchangeable at the call
   * site, so their order must match the call in inflate.
   */
  public ActivityWizardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView errorText, @NonNull Button finishButton,
      @NonNull ConstraintLayout loadingOverlay, @NonNull LinearLayout networkErrorOverlay,
      @NonNull Button nextButton, @NonNull Button noButton, @NonNull Button previousButton,
      @NonNull Button retryButton, @NonNull ViewPager2 viewPager, @NonNull Button yesButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.errorText = errorText;
    this.finishButton = finishButton;
    this.loadingOverlay = loadingOverlay;
    this.networkErrorOverlay = networkErrorOverlay;
    this.nextButton = nextButton;
    this.noButton = noButton;
    this.previousButton = previousButton;
    this.retryButton = retryButton;
    this.viewPager = viewPager;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout parameters from its layout_ attributes
    // and is not attached anywhere; the caller places getRoot itself.
    View root = inflater.inflate(R.layout.activity_wizard, null, false);
    // Assigned before each lookup so the error path can report which ID was not found.
    int id;
    // A null from any lookup breaks out of this block, skipping construction and reaching the
    // exception below.
    missingId: {
      // The view under centerGuideline must be a constraintlayout Guideline; if it is absent,
      // inflate aborts like it does for any other lookup.
      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(root, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(root, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(root, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.finishButton;
      Button finishButton = ViewBindings.findChildViewById(root, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.footer;
      // The view under footer must be a ConstraintLayout or a subclass, or this assignment throws
      // ClassCastException.
      ConstraintLayout footer = ViewBindings.findChildViewById(root, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.loadingLogo;
      ImageView loadingLogo = ViewBindings.findChildViewById(root, id);
      if (loadingLogo == null) {
        break missingId;
      }

      id = R.id.loadingOverlay;
      ConstraintLayout loadingOverlay = ViewBindings.findChildViewById(root, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.networkErrorOverlay;
      LinearLayout networkErrorOverlay = ViewBindings.findChildViewById(root, id);
      if (networkErrorOverlay == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(root, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.noButton;
      Button noButton = ViewBindings.findChildViewById(root, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.previousButton;
      Button previousButton = ViewBindings.findChildViewById(root, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(root, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yesButton;
      Button yesButton = ViewBindings.findChildViewById(root, id);
      if (yesButton == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityWizardBinding((ConstraintLayout) root, closeButton, errorText,
          finishButton, loadingOverlay, networkErrorOverlay, nextButton, noButton, previousButton,
          retryButton, viewPager, yesButton);
    }
    // For example, if nextButton is missing, the eight lookups before it pass, id holds
    // R.id.nextButton, and the message ends with its resource name. The buttons and pager after it
    // are not checked.
    String missingId = root.getResources().getResourceName(id);
    // Only the first missing ID is reported per attempt, since the block is left at the first
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
