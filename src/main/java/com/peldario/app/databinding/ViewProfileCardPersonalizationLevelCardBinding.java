package com.peldario.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.profile.cards.personalizationlevel.PersonalizationLevelCardView;

/**
 * Binds a PersonalizationLevelCardView to three ConstraintLayout buttons, their container, three
 * images, two texts, a progress View and a FrameLayout named progressBarContainer.
 */
public final class ViewProfileCardPersonalizationLevelCardBinding implements ViewBinding {
  @NonNull
  private final PersonalizationLevelCardView rootView;

  /**
   * These buttons are ConstraintLayouts, not Button, so click listeners and enabled state are set
   * on the layout itself.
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

  @NonNull
  public final View progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final ConstraintLayout takeGeneTestButton;

  /**
   * Several arguments share types, four ConstraintLayouts and three ImageViews, so a swapped pair
   * compiles and binds the wrong view.
   */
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

}
