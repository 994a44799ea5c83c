/*
 * Binds a personalization-level card whose root is a PersonalizationLevelCardView. It holds three
 * ConstraintLayout action areas inside a buttons container, a description and a level text, three
 * image views, and a progress view inside a FrameLayout. inflate adds the layout's contents to the
 * given parent and binds that parent. bind resolves eleven children in alphabetical id order, then
 * casts the root. The first missing id is reported by resource name in a NullPointerException.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.profile.cards.personalizationlevel.PersonalizationLevelCardView;

public final class ViewProfileCardPersonalizationLevelCardBinding implements ViewBinding {
  /**
   * The view given to bind. With inflate, this is the parent that received the layout's children.
   */
  @NonNull
  private final PersonalizationLevelCardView rootView;

  /**
   * One of three ConstraintLayout fields whose names end in Button. They are typed as layouts, not
   * as Button widgets.
   */
  @NonNull
  public final ConstraintLayout activateGoogleFitButton;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout fillPreferencesButton;

  @NonNull
  public final ImageView geneTestImageView;

  @NonNull
  public final ImageView googleFitImageView;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final ImageView preferencesBadgeImageView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View progressBar;

  /**
   * Looked up by its own id, independently of progressBar, so both ids must be present.
   */
  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final ConstraintLayout takeGeneTestButton;

  public ViewProfileCardPersonalizationLevelCardBinding(@NonNull PersonalizationLevelCardView rootView,
      @NonNull ConstraintLayout activateGoogleFitButton, @NonNull ConstraintLayout buttonsContainer,
      @NonNull TextView descriptionTextView, @NonNull ConstraintLayout fillPreferencesButton,
      @NonNull ImageView geneTestImageView, @NonNull ImageView googleFitImageView,
      @NonNull TextView levelTextView, @NonNull ImageView preferencesBadgeImageView,
      @NonNull View progressBar, @NonNull FrameLayout progressBarContainer,
      @NonNull ConstraintLayout takeGeneTestButton) {
    this.rootView = rootView;
    this.activateGoogleFitButton = activateGoogleFitButton;
    this.buttonsContainer = buttonsContainer;
    this.descriptionTextView = descriptionTextView;
    this.fillPreferencesButton = fillPreferencesButton;
    this.geneTestImageView = geneTestImageView;
    this.googleFitImageView = googleFitImageView;
    this.levelTextView = levelTextView;
    this.preferencesBadgeImageView = preferencesBadgeImageView;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.takeGeneTestButton = takeGeneTestButton;
  }

  @Override
  @NonNull
  public PersonalizationLevelCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileCardPersonalizationLevelCardBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast, with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the children end up directly under parent.
    inflater.inflate(R.layout.view_profile_card_personalization_level_card, parent);
    // Binds parent rather than a separate inflated root.
    return bind(parent);
  }

  @NonNull
  public static ViewProfileCardPersonalizationLevelCardBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the code after the block knows which view was missing.
    int id;
    missingId: {
      id = R.id.activateGoogleFitButton;
      // A break from this or any later lookup skips the constructor and goes to the exception.
      ConstraintLayout activateGoogleFitButton = ViewBindings.findChildViewById(rootView, id);
      if (activateGoogleFitButton == null) {
        break missingId;
      }
      id = R.id.buttonsContainer;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }
      id = R.id.fillPreferencesButton;
      ConstraintLayout fillPreferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (fillPreferencesButton == null) {
        break missingId;
      }
      id = R.id.geneTestImageView;
      ImageView geneTestImageView = ViewBindings.findChildViewById(rootView, id);
      if (geneTestImageView == null) {
        break missingId;
      }
      id = R.id.googleFitImageView;
      ImageView googleFitImageView = ViewBindings.findChildViewById(rootView, id);
      if (googleFitImageView == null) {
        break missingId;
      }
      id = R.id.levelTextView;
      TextView levelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }
      id = R.id.preferencesBadgeImageView;
      ImageView preferencesBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (preferencesBadgeImageView == null) {
        break missingId;
      }
      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.progressBarContainer;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }
      id = R.id.takeGeneTestButton;
      ConstraintLayout takeGeneTestButton = ViewBindings.findChildViewById(rootView, id);
      if (takeGeneTestButton == null) {
        break missingId;
      }
      // Reached only with all eleven children found. A root of another class throws
      // ClassCastException in this cast.
      return new ViewProfileCardPersonalizationLevelCardBinding((PersonalizationLevelCardView) rootView, activateGoogleFitButton, buttonsContainer, descriptionTextView, fillPreferencesButton, geneTestImageView, googleFitImageView, levelTextView, preferencesBadgeImageView, progressBar, progressBarContainer, takeGeneTestButton);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
