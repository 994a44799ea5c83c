/*
 * Inflates activity_paywall and binds its ConstraintLayout root to three Buttons, a TextView, an
 * AppCompatImageView and a FrameLayout named progress. bind resolves the six ids in field order
 * and builds the binding when all exist; otherwise it throws a NullPointerException naming the
 * first missing one.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

public final class ActivityPaywallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView paywallFreeTrialIncludedText;

  @NonNull
  public final AppCompatImageView paywallImage;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Button subscribeButton;

  /**
   * closeButton, skipButton and subscribeButton are all Buttons. bind passes them in this exact
   * order, and swapping any two would compile yet bind the wrong view to each field.
   */
  public ActivityPaywallBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeButton,
      @NonNull TextView paywallFreeTrialIncludedText, @NonNull AppCompatImageView paywallImage,
      @NonNull FrameLayout progress, @NonNull Button skipButton,
      @NonNull Button subscribeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.paywallFreeTrialIncludedText = paywallFreeTrialIncludedText;
    this.paywallImage = paywallImage;
    this.progress = progress;
    this.skipButton = skipButton;
    this.subscribeButton = subscribeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation with attachToRoot false leaves parent to supply only layout params. The manual
   * addView does the attaching and needs a non-null parent when the flag is true.
   */
  @NonNull
  public static ActivityPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaywallBinding bind(@NonNull View rootView) {
    // Written before each lookup; a break leaves the failed id here for the message.
    int id;
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.paywall_free_trial_included_text;
      TextView paywallFreeTrialIncludedText = ViewBindings.findChildViewById(rootView, id);
      if (paywallFreeTrialIncludedText == null) {
        break missingId;
      }

      id = R.id.paywall_image;
      AppCompatImageView paywallImage = ViewBindings.findChildViewById(rootView, id);
      if (paywallImage == null) {
        break missingId;
      }

      // progress is looked up as a FrameLayout; a view of another class under this id raises
      // ClassCastException from the inferred cast.
      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.subscribe_button;
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      return new ActivityPaywallBinding((ConstraintLayout) rootView, closeButton,
          paywallFreeTrialIncludedText, paywallImage, progress, skipButton, subscribeButton);
    }
    // Without skip_button, the first four lookups pass and the fifth breaks, so the message ends
    // in id/skip_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
