package com.peldario.app.databinding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.peldario.app.presentation.common.widget.UserAvatarView;
import com.peldario.app.presentation.profile.cards.FacebookSupportGroupCard;
import com.peldario.app.presentation.profile.cards.GoogleFitSwitchCard;
import com.peldario.app.presentation.profile.cards.MyFamilyCard;
import com.peldario.app.presentation.profile.cards.MyFitnessCard;
import com.peldario.app.presentation.profile.cards.NotificationsCard;
import com.peldario.app.presentation.profile.cards.RecipesCard;
import com.peldario.app.presentation.profile.cards.StepsBonusSwitchCard;
import com.peldario.app.presentation.profile.cards.TrialPeriodCard;
import com.peldario.app.presentation.profile.cards.UserCard;
import com.peldario.app.presentation.profile.cards.personalizationlevel.PersonalizationLevelCardView;

/**
 * Holds the profile screen's views. cardMealplanSettings is a nested binding, and every other
 * field is a view.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final UserAvatarView avatarView;

  @NonNull
  public final ViewProfileCardMealplanSettingsBinding cardMealplanSettings;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final FacebookSupportGroupCard facebookSupportGroupCard;

  @NonNull
  public final FrameLayout geneReportCardContainer;

  @NonNull
  public final GoogleFitSwitchCard googleFitSwitchCard;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final MyFamilyCard myFamilyCard;

  @NonNull
  public final MyFitnessCard myFitnessCard;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final NotificationsCard notificationsCard;

  @NonNull
  public final TextView openFoodFactsLicenseLink;

  @NonNull
  public final TextView openFoodFactsLink;

  @NonNull
  public final PersonalizationLevelCardView personalizationLevelCard;

  @NonNull
  public final RecipesCard recipesCard;

  @NonNull
  public final TextView serviceLevelTextView;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final StepsBonusSwitchCard stepsBonusSwitchCard;

  @NonNull
  public final TextView textAppVersion;

  @NonNull
  public final TrialPeriodCard trialPeriodCard;

  @NonNull
  public final UserCard userCard;

  @NonNull
  public final TextView weightGoalText;

  @NonNull
  public final TextView weightText;

  /**
   * Arguments fill fields by position. ageTitle becomes avatarView, appbar becomes
   * cardMealplanSettings, and profileBackgroundImageView becomes weightText. Only rootView and
   * ageText line up by name.
   */
  public FragmentProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView ageText,
      @NonNull UserAvatarView ageTitle, @NonNull ViewProfileCardMealplanSettingsBinding appbar,
      @NonNull ConstraintLayout avatarView, @NonNull ImageView cardMealplanSettings,
      @NonNull FacebookSupportGroupCard collapsingToolbar, @NonNull FrameLayout dataContainer,
      @NonNull GoogleFitSwitchCard doneButton, @NonNull TextView facebookSupportGroupCard,
      @NonNull MyFamilyCard geneReportCardContainer, @NonNull MyFitnessCard googleFitSwitchCard,
      @NonNull EditText heightText, @NonNull TextView heightTitle,
      @NonNull NotificationsCard mainContent, @NonNull TextView myFamilyCard,
      @NonNull TextView myFitnessCard, @NonNull PersonalizationLevelCardView nameEditText,
      @NonNull RecipesCard nameTextView, @NonNull TextView notificationsCard,
      @NonNull ImageView openFoodFactsAttributionContainer,
      @NonNull StepsBonusSwitchCard openFoodFactsAttributionText,
      @NonNull TextView openFoodFactsAttributionTitle,
      @NonNull TrialPeriodCard openFoodFactsLicenseLink, @NonNull UserCard openFoodFactsLink,
      @NonNull TextView personalizationLevelCard, @NonNull TextView profileBackgroundImageView) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.avatarView = ageTitle;
    // cardMealplanSettings is a binding rather than a view, so use its getRoot for the view
    // itself.
    this.cardMealplanSettings = appbar;
    this.dataContainer = avatarView;
    this.doneButton = cardMealplanSettings;
    this.facebookSupportGroupCard = collapsingToolbar;
    this.geneReportCardContainer = dataContainer;
    this.googleFitSwitchCard = doneButton;
    this.heightText = facebookSupportGroupCard;
    this.myFamilyCard = geneReportCardContainer;
    this.myFitnessCard = googleFitSwitchCard;
    // nameEditText takes an EditText and nameTextView takes a TextView, so the editable one must
    // come first.
    this.nameEditText = heightText;
    this.nameTextView = heightTitle;
    this.notificationsCard = mainContent;
    // openFoodFactsLicenseLink and openFoodFactsLink are both TextView. Swapping these arguments
    // compiles but binds each link to the other's view.
    this.openFoodFactsLicenseLink = myFamilyCard;
    this.openFoodFactsLink = myFitnessCard;
    this.personalizationLevelCard = nameEditText;
    this.recipesCard = nameTextView;
    this.serviceLevelTextView = notificationsCard;
    this.settingsButton = openFoodFactsAttributionContainer;
    this.stepsBonusSwitchCard = openFoodFactsAttributionText;
    this.textAppVersion = openFoodFactsAttributionTitle;
    this.trialPeriodCard = openFoodFactsLicenseLink;
    this.userCard = openFoodFactsLink;
    // weightGoalText and weightText are adjacent TextView fields, so the compiler cannot catch
    // their arguments being swapped.
    this.weightGoalText = personalizationLevelCard;
    this.weightText = profileBackgroundImageView;
  }

  /**
   * Returns the CoordinatorLayout passed first.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
