/*
 * Holds typed references to the profile screen's views under a CoordinatorLayout root. These
 * include TextViews for age, height, weight and weight goal, a name EditText and TextView, an
 * avatar, a set of custom card views, and one included meal-plan settings card kept as a nested
 * binding. There is no inflate, so bind receives an already inflated tree. It checks twenty-six
 * ids in order, binds the nested card as soon as it is found, and throws with the resource name of
 * the first id it cannot find.
 */
package com.peldario.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import ee.geneto.app.R;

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

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Public here and also returned by getRoot; it is the view passed to bind, after a cast.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final UserAvatarView avatarView;

  /**
   * A nested binding, not a View; the settings card's children are reached through this object.
   */
  @NonNull
  public final ViewProfileCardMealplanSettingsBinding cardMealplanSettings;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final FacebookSupportGroupCard facebookSupportGroupCard;

  /**
   * A FrameLayout whose contents are not looked up by this binding, so anything placed in it at
   * runtime must be tracked by the code that adds it.
   */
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

  /**
   * The EditText and nameTextView are both required and both exposed, whichever of them the screen
   * shows at a given time.
   */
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
   * Stores arguments by position, and the parameter labels play no part in that mapping. The third
   * argument becomes avatarView, the fourth (a nested binding) cardMealplanSettings, and the
   * twenty-seventh weightText. bind's call lists views in field order, and changes to either side
   * must keep the two aligned. Several neighbours are plain TextViews, so a misordered call would
   * still compile.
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
    this.cardMealplanSettings = appbar;
    this.dataContainer = avatarView;
    this.doneButton = cardMealplanSettings;
    this.facebookSupportGroupCard = collapsingToolbar;
    this.geneReportCardContainer = dataContainer;
    this.googleFitSwitchCard = doneButton;
    this.heightText = facebookSupportGroupCard;
    this.myFamilyCard = geneReportCardContainer;
    this.myFitnessCard = googleFitSwitchCard;
    this.nameEditText = heightText;
    this.nameTextView = heightTitle;
    this.notificationsCard = mainContent;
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
    this.weightGoalText = personalizationLevelCard;
    this.weightText = profileBackgroundImageView;
  }

  /**
   * Returns the root given to bind, typed by the cast made there.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Every id listed is mandatory. A single missing view aborts the whole bind, and a
   * non-CoordinatorLayout root fails the final cast with ClassCastException.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so the error path names the one that failed.
    int id;
    missingId: {
      id = R.id.ageText;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }
      id = R.id.avatarView;
      UserAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }
      id = R.id.cardMealplanSettings;
      // Looked up as a plain View because the nested binding class decides the card's root type.
      View cardMealplanSettings = ViewBindings.findChildViewById(rootView, id);
      if (cardMealplanSettings == null) {
        break missingId;
      }
      // Binds the included card at once, before dataContainer and the later ids are checked.
      ViewProfileCardMealplanSettingsBinding binding_cardMealplanSettings = ViewProfileCardMealplanSettingsBinding.bind(cardMealplanSettings);
      id = R.id.dataContainer;
      ConstraintLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }
      id = R.id.doneButton;
      ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }
      id = R.id.facebookSupportGroupCard;
      // Custom card types come through the generic lookup; the assignment fixes the type each id
      // must resolve to.
      FacebookSupportGroupCard facebookSupportGroupCard = ViewBindings.findChildViewById(rootView, id);
      if (facebookSupportGroupCard == null) {
        break missingId;
      }
      id = R.id.geneReportCardContainer;
      FrameLayout geneReportCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (geneReportCardContainer == null) {
        break missingId;
      }
      id = R.id.googleFitSwitchCard;
      GoogleFitSwitchCard googleFitSwitchCard = ViewBindings.findChildViewById(rootView, id);
      if (googleFitSwitchCard == null) {
        break missingId;
      }
      id = R.id.heightText;
      TextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }
      id = R.id.myFamilyCard;
      MyFamilyCard myFamilyCard = ViewBindings.findChildViewById(rootView, id);
      if (myFamilyCard == null) {
        break missingId;
      }
      id = R.id.myFitnessCard;
      MyFitnessCard myFitnessCard = ViewBindings.findChildViewById(rootView, id);
      if (myFitnessCard == null) {
        break missingId;
      }
      id = R.id.nameEditText;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }
      id = R.id.notificationsCard;
      NotificationsCard notificationsCard = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCard == null) {
        break missingId;
      }
      id = R.id.openFoodFactsLicenseLink;
      TextView openFoodFactsLicenseLink = ViewBindings.findChildViewById(rootView, id);
      if (openFoodFactsLicenseLink == null) {
        break missingId;
      }
      id = R.id.openFoodFactsLink;
      TextView openFoodFactsLink = ViewBindings.findChildViewById(rootView, id);
      if (openFoodFactsLink == null) {
        break missingId;
      }
      id = R.id.personalizationLevelCard;
      PersonalizationLevelCardView personalizationLevelCard = ViewBindings.findChildViewById(rootView, id);
      if (personalizationLevelCard == null) {
        break missingId;
      }
      id = R.id.recipesCard;
      RecipesCard recipesCard = ViewBindings.findChildViewById(rootView, id);
      if (recipesCard == null) {
        break missingId;
      }
      id = R.id.serviceLevelTextView;
      TextView serviceLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceLevelTextView == null) {
        break missingId;
      }
      id = R.id.settingsButton;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }
      id = R.id.stepsBonusSwitchCard;
      StepsBonusSwitchCard stepsBonusSwitchCard = ViewBindings.findChildViewById(rootView, id);
      if (stepsBonusSwitchCard == null) {
        break missingId;
      }
      id = R.id.textAppVersion;
      TextView textAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (textAppVersion == null) {
        break missingId;
      }
      id = R.id.trialPeriodCard;
      TrialPeriodCard trialPeriodCard = ViewBindings.findChildViewById(rootView, id);
      if (trialPeriodCard == null) {
        break missingId;
      }
      id = R.id.userCard;
      UserCard userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }
      id = R.id.weightGoalText;
      TextView weightGoalText = ViewBindings.findChildViewById(rootView, id);
      if (weightGoalText == null) {
        break missingId;
      }
      id = R.id.weightText;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }
      // Reached only when all twenty-six ids were found; the root cast and the field-order
      // argument list both take effect here.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, ageText, avatarView, binding_cardMealplanSettings, dataContainer, doneButton, facebookSupportGroupCard, geneReportCardContainer, googleFitSwitchCard, heightText, myFamilyCard, myFitnessCard, nameEditText, nameTextView, notificationsCard, openFoodFactsLicenseLink, openFoodFactsLink, personalizationLevelCard, recipesCard, serviceLevelTextView, settingsButton, stepsBonusSwitchCard, textAppVersion, trialPeriodCard, userCard, weightGoalText, weightText);
    }
    // Turns the failed numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
