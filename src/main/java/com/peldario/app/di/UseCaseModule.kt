/*
 * Registers use cases, the recipe draft copy controller and two Delegate bindings with Koin; every
 * entry is a factory, so its lambda runs again on each injection and yields a fresh object. Each
 * get() inside a lambda is resolved at that moment by the declared type of the constructor
 * parameter it fills, from any loaded module. A missing definition therefore fails only when that
 * use case is requested, not when the module is built. Declaration order here has no effect, since
 * no lambda runs before resolution. Lines starting with //pending: are comments and register
 * nothing.
 */
package com.peldario.app.di

import com.peldario.app.auth.TokenLoginUseCase
import com.peldario.app.domain.ChangeNameUseCase
import com.peldario.app.domain.ChangeUserCarbohydratesTargetUseCase
import com.peldario.app.domain.ClearDataUseCase
import com.peldario.app.domain.DeleteFoodUseCase
import com.peldario.app.domain.DeleteWorkoutsUseCase
import com.peldario.app.BaseApplication
import com.peldario.app.domain.DownloadGeneralDataUseCase
import com.peldario.app.domain.DownloadUserDaysUseCase
import com.peldario.app.domain.EnableUserSnacksUseCase
 import com.peldario.app.domain.ForceGenerateMealsUseCase
import com.peldario.app.domain.GenerateMealAndTrainingPlanUseCase
import com.peldario.app.domain.GetWorkoutSourceAppIntentUseCase
import com.peldario.app.domain.IsLoginActiveUseCase
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.LogoutUseCase
import com.peldario.app.domain.MyFitnessLoginUsecase
import com.peldario.app.domain.MyFitnessUnlinkUsecase
import com.peldario.app.domain.NotificationItemsLoadUseCase
import com.peldario.app.domain.NotificationsSaveUseCase
import com.peldario.app.domain.ParseDecimalInputUseCase
import com.peldario.app.domain.ReplaceMealFoodUseCase
import com.peldario.app.domain.SaveAndReloadFoodUseCase
 import com.peldario.app.domain.SaveMealsAndWorkoutsUseCase
import com.peldario.app.domain.SaveUserUseCase
import com.peldario.app.domain.SaveWeightUseCase
import com.peldario.app.domain.SplitNameUseCase
import com.peldario.app.domain.SyncUserToServerUseCase
import com.peldario.app.domain.TrackFirstAppStartUseCase
//pending: import com.peldario.app.domain.auth.EmailLoginUseCase
import com.peldario.app.domain.auth.FirebaseEmailLoginUseCase
import com.peldario.app.domain.auth.HasNoSubscriptionUseCase
import com.peldario.app.domain.browserecipes.LoadRecipeNameWithPhotoUseCase
import com.peldario.app.domain.bugreport.SendUserFeedbackUseCase
import com.peldario.app.domain.challenges.JoinChallengeUseCase
import com.peldario.app.domain.challenges.LeaveChallengeUseCase
import com.peldario.app.domain.challenges.RefreshChallengeDetailsUseCase
import com.peldario.app.domain.challenges.RefreshChallengesUseCase
import com.peldario.app.domain.chatbot.ChangeUserRemoveFastCarbsUseCase
import com.peldario.app.domain.conf.LoadAudioTrainingsUseCase
import com.peldario.app.domain.conf.LoadFacebookSupportGroupUrlUseCase
import com.peldario.app.domain.conf.LoadOrderGeneticTestUrlUseCase
import com.peldario.app.domain.conf.LoadTermsOfUseUrlUseCase
import com.peldario.app.domain.database.DownloadRemoteDatabaseUseCase
import com.peldario.app.domain.database.ReplaceDatabaseIfPossibleUseCase
import com.peldario.app.domain.database.RollbackSyncDatabaseUseCase
import com.peldario.app.domain.database.SyncRemoteDatabaseUseCase
import com.peldario.app.domain.database.UpdateUserCrowdsourcedPublicFoodsUseCase
import com.peldario.app.domain.day.LoadUserDaysUseCase
import com.peldario.app.domain.day.UpdateUserDayWaterIntakeUseCase
import com.peldario.app.domain.fit.ImportGoogleFitStepsUseCase
import com.peldario.app.domain.fit.ImportGoogleFitWeightUseCase
import com.peldario.app.domain.fit.ImportGoogleFitWorkoutsUseCase
import com.peldario.app.domain.fit.IncrementStepsAutomaticSyncNotificationDismissedCountUseCase
import com.peldario.app.domain.fit.LoadStepsCountUseCase
import com.peldario.app.domain.fit.RefreshGoogleFitStepsUseCase
import com.peldario.app.domain.fit.ShouldShowStepsAutomaticSyncNotificationUseCase
import com.peldario.app.domain.fit.UpdateUserDayStepsCountUseCase
import com.peldario.app.domain.food.LoadFoodAmountDataUseCase
import com.peldario.app.domain.food.LoadFoodWithUnitsUseCase
import com.peldario.app.domain.food.SearchFoodsRemoteFallbackUseCase
import com.peldario.app.domain.food.SearchFoodsUseCase
import com.peldario.app.domain.foodphoto.EstimateFoodPhotoUseCase
import com.peldario.app.domain.foodphoto.ResolveFoodPhotoCandidateUseCase
import com.peldario.app.domain.meal.DeleteMealsUseCase
import com.peldario.app.domain.meal.GetUserMealTitleAndPhotosUseCase
import com.peldario.app.domain.meal.LoadMealWeightCorrectionMultiplierUseCase
 import com.peldario.app.domain.meal.LoadMealWithUserMealFamilyMembersAndFoodsUseCase
//pending: import com.peldario.app.domain.meal.LoadPreviouslyConsumedCopyableMealsUseCase
import com.peldario.app.domain.meal.LoadUserMealFoodsUseCase
import com.peldario.app.domain.meal.SaveMealPlanSettingsUseCase
import com.peldario.app.domain.meal.SaveNewUserMealUseCase
import com.peldario.app.domain.meal.SetMealDeletedUseCase
import com.peldario.app.domain.meal.UpdateUserMealUseCase
import com.peldario.app.domain.meal.add.CreateMealIngredientUseCase
import com.peldario.app.domain.meal.add.CreateReplacementIngredientUseCase
import com.peldario.app.domain.meal.add.GroupVirtualUserMealFoodsUseCase
import com.peldario.app.domain.meal.add.LoadAlternativeRecipesUseCase
import com.peldario.app.domain.meal.add.LoadDataForEditMealUseCase
import com.peldario.app.domain.meal.add.LoadDataForNewMealUseCase
import com.peldario.app.domain.meal.copy.CopyUserMealUseCase
import com.peldario.app.domain.meal.plan.CalculatePlannedMealSuggestedAmountUseCase
import com.peldario.app.domain.recipe.CreateRecipeComponentUseCase
import com.peldario.app.domain.recipe.CreateRecipeUseCase
import com.peldario.app.domain.recipe.copy.CopyRecipeUseCase
import com.peldario.app.domain.recipe.copy.LoadRecipeUsedByOthersCountUseCase
import com.peldario.app.domain.recipe.copy.RecipeDraftCopyController
import com.peldario.app.domain.recipe.details.LoadDataForRecipeDetailsUseCase
import com.peldario.app.domain.recipe.new_.CreateRecipeDraftUseCase
import com.peldario.app.domain.recipe.steps.LoadRecipeInstructionStepsUseCase
import com.peldario.app.domain.remoteConfig.LoadMainAdBannerUseCase
import com.peldario.app.domain.remoteConfig.LoadSurveyUseCase
import com.peldario.app.domain.remoteConfig.ResetRemoteConfigUseCase
import com.peldario.app.domain.remoteConfig.UpdateRemoteConfigUseCase
import com.peldario.app.domain.shoppinglist.CreateShoppingListUseCase
import com.peldario.app.domain.shoppinglist.LoadShoppingListDataUseCase
import com.peldario.app.domain.subscription.RemoveExpiredSubscriptionFromUserUseCase
import com.peldario.app.domain.subscription.SaveSubscriptionToUserUseCase
import com.peldario.app.domain.tag.LoadTypeContainsTagsUseCase
import com.peldario.app.domain.user.ChangeGoogleFitEnergyAllocationUseCase
import com.peldario.app.domain.user.ChangeStepsEnergyBonusUseCase
import com.peldario.app.domain.user.DeleteUserUseCase
import com.peldario.app.domain.user.SendRegistrationWizardStartedForFirstTimeEvent
import com.peldario.app.domain.user.SendUserRegistrationCompletedEventUseCase
import com.peldario.app.domain.user.SendUserSubscriptionChangedEventUseCase
import com.peldario.app.domain.user.UpdateUserLocaleUseCase
import com.peldario.app.domain.workout.CalculateWorkoutBurnedEnergyUseCase
import com.peldario.app.domain.workout.LoadWorkoutDraftUseCase
import com.peldario.app.domain.workout.SaveWorkoutDraftUseCase
import com.peldario.app.domain.workout.ToggleWorkoutDoneStateUseCase
import org.koin.dsl.module

// Lines marked "//pending:" stay off: EmailLoginUseCase stays out of the build (README says why),
// LoadPreviouslyConsumedCopyableMealsUseCase exists nowhere.
val useCaseModule = module {
//pending:    factory { EmailLoginUseCase(get(), get()) }
    factory { FirebaseEmailLoginUseCase(get(), get()) }
    // Three get() calls fill the three constructor parameters by type, so adding a parameter to
    // TokenLoginUseCase needs another get() here and a definition for its type somewhere in the
    // loaded modules.
    factory { TokenLoginUseCase(get(), get(), get()) }
    // Although declared as a factory, this returns the object already held in
    // BaseApplication.instance on every request, so all use cases asking for this Delegate share
    // the application object. The lambda reads instance at each resolution, so it must be set
    // before the first use case needing this Delegate is injected.
    factory<ReplaceDatabaseIfPossibleUseCase.Delegate> { BaseApplication.instance }
    // Same pattern as the binding above; for the lambda to compile, the type of
    // BaseApplication.instance must implement both Delegate interfaces.
    factory<UpdateUserCrowdsourcedPublicFoodsUseCase.Delegate> { BaseApplication.instance }
    factory { TrackFirstAppStartUseCase(get(), get()) }
    factory { DownloadGeneralDataUseCase(get(), get(), get(), get()) }
    factory { DownloadRemoteDatabaseUseCase(get(), get(), get()) }
    // Six constructor arguments come from Koin. The arguments are matched by parameter type, not
    // by position in some registry, so two parameters of the same type would receive the same kind
    // of definition.
    factory { DownloadUserDaysUseCase(get(), get(), get(), get(), get(), get()) }
    factory { ReplaceDatabaseIfPossibleUseCase(get(), get(), get(), get()) }
    // The sync and rollback use cases are separate factories, so a caller that syncs and later
    // rolls back holds two unrelated instances; any link between them has to go through the
    // dependencies they are given.
    factory { SyncRemoteDatabaseUseCase(get(), get(), get()) }
    factory { RollbackSyncDatabaseUseCase(get()) }
    factory { NotificationItemsLoadUseCase(get(), get()) }
    factory { NotificationsSaveUseCase(get()) }
    factory { MyFitnessLoginUsecase(get(), get()) }
    factory { MyFitnessUnlinkUsecase(get()) }
    factory { LoadUserUseCase(get()) }
    factory { SaveMealsAndWorkoutsUseCase(get()) }
    // ForceGenerateMealsUseCase and the plan generator below each take five dependencies. They are
    // resolved independently, so one has no effect on the other's instance.
    factory { ForceGenerateMealsUseCase(get(), get(), get(), get(), get()) }
    factory { GenerateMealAndTrainingPlanUseCase(get(), get(), get(), get(), get()) }
    factory { ChangeUserRemoveFastCarbsUseCase(get(), get(), get()) }
    factory { SyncUserToServerUseCase(get()) }
    factory { SaveUserUseCase(get()) }
    factory { DeleteUserUseCase(get()) }
    // The sports are downloaded again in the new language.
    factory { UpdateUserLocaleUseCase(get(), get<com.peldario.app.service.sync.sport.SportsGetLogic>()::completable) }
    factory { ChangeUserCarbohydratesTargetUseCase(get(), get(), get()) }
    factory { UpdateUserCrowdsourcedPublicFoodsUseCase(get()) }
   factory { SaveAndReloadFoodUseCase(get()) }
    factory { IsLoginActiveUseCase(get()) }
    // No dependencies: the lambda only calls the constructor. CalculateWorkoutBurnedEnergyUseCase,
    // GetWorkoutSourceAppIntentUseCase, SplitNameUseCase and UpdateUserDayWaterIntakeUseCase are
    // registered the same way.
    factory { ParseDecimalInputUseCase() }
    factory { LoadFoodWithUnitsUseCase(get(), get(), get(), get()) }
   factory { EstimateFoodPhotoUseCase(get(), get()) }
   factory { ResolveFoodPhotoCandidateUseCase(get(), get(), get()) }
   factory { CreateRecipeUseCase(get(), get(), get()) }
   factory { CreateRecipeComponentUseCase(get(), get()) }
    factory { LoadDataForRecipeDetailsUseCase(get(), get(), get(), get()) }
   factory { CopyUserMealUseCase(get(), get()) }
    factory { LoadAudioTrainingsUseCase(get()) }
    factory { LoadOrderGeneticTestUrlUseCase(get()) }
    factory { LoadTermsOfUseUrlUseCase(get()) }
    // CreateShoppingListUseCase takes five dependencies and the loader below takes four. Each
    // injection of either builds its own copy.
    factory { CreateShoppingListUseCase(get(), get(), get(), get(), get()) }
    factory { LoadShoppingListDataUseCase(get(), get(), get(), get()) }
//pending:    factory { LoadPreviouslyConsumedCopyableMealsUseCase(get()) }
    factory { LoadMealWithUserMealFamilyMembersAndFoodsUseCase(get(), get(), get()) }
    factory { CreateRecipeDraftUseCase(get(), get(), get(), get()) }
    factory { CopyRecipeUseCase(get(), get()) }
    factory { LoadRecipeUsedByOthersCountUseCase(get()) }
    factory { LoadRecipeInstructionStepsUseCase(get()) }
    // RecipeDraftCopyController is registered as a factory like the use cases, so two holders of
    // it receive different controller instances, and any state it keeps is not shared through
    // Koin.
    factory { RecipeDraftCopyController(get(), get()) }
    factory { CalculateWorkoutBurnedEnergyUseCase() }
    factory { ChangeNameUseCase(get(), get()) }
    // Six dependencies are resolved when ClearDataUseCase is injected. A failure resolving any one
    // of them aborts the whole injection.
    factory { ClearDataUseCase(get(), get(), get(), get(), get(), get()) }
    factory { ToggleWorkoutDoneStateUseCase(get()) }
    factory { GetWorkoutSourceAppIntentUseCase() }
    // LogoutUseCase has the most dependencies in this module, eight. A missing definition for any
    // of them surfaces only when logout is first injected.
    factory { LogoutUseCase(get(), get(), get(), get(), get(), get(), get(), get()) }
   factory { ReplaceMealFoodUseCase(get(), get(), get(), get()) }
    factory { SplitNameUseCase() }
    factory { DeleteMealsUseCase(get()) }
    factory { DeleteWorkoutsUseCase(get()) }
    factory { SaveMealPlanSettingsUseCase(get(), get()) }
    factory { SaveWeightUseCase(get(), get()) }
   factory { DeleteFoodUseCase(get()) }
    factory { LoadWorkoutDraftUseCase(get(), get(), get(), get(), get()) }
    factory { SaveWorkoutDraftUseCase(get(), get(), get()) }
    factory { EnableUserSnacksUseCase(get(), get()) }
   factory { CalculatePlannedMealSuggestedAmountUseCase(get(), get()) }
   factory { LoadFoodAmountDataUseCase(get(), get(), get()) }
   // Unlike the other entries, the object comes from invoking UseCaseModuleKtLambda86(0) with the
   // definition scope and the injection parameters. The result is then cast. If that result is not
   // a GetUserMealTitleAndPhotosUseCase, each resolution throws ClassCastException.
   factory { UseCaseModuleKtLambda86(0).invoke(this, it) as GetUserMealTitleAndPhotosUseCase }
    factory { SendUserSubscriptionChangedEventUseCase(get(), get()) }
    factory { LoadFacebookSupportGroupUrlUseCase(get()) }
   factory { SearchFoodsUseCase(get()) }
   // SearchFoodsRemoteFallbackUseCase is a separate definition from SearchFoodsUseCase above, so
   // injecting one never creates the other unless it appears among its own three dependencies.
   factory { SearchFoodsRemoteFallbackUseCase(get(), get(), get()) }
    factory { LoadRecipeNameWithPhotoUseCase(get(), get()) }
   factory { LoadTypeContainsTagsUseCase(get()) }
    factory { SendRegistrationWizardStartedForFirstTimeEvent(get()) }
    factory { SendUserRegistrationCompletedEventUseCase(get()) }
    factory { LoadMainAdBannerUseCase(get()) }
    factory { LoadSurveyUseCase(get()) }
    factory { ResetRemoteConfigUseCase(get()) }
    factory { UpdateRemoteConfigUseCase(get()) }
   factory { UpdateUserMealUseCase(get(), get(), get()) }
   factory { SaveNewUserMealUseCase(get(), get()) }
   // The edit-meal loader takes five dependencies and the new-meal loader four. Both are resolved
   // afresh per injection, like the meal update and save use cases around them.
   factory { LoadDataForEditMealUseCase(get(), get(), get(), get(), get()) }
   factory { LoadAlternativeRecipesUseCase(get(), get(), get()) }
   factory { SetMealDeletedUseCase(get()) }
   factory { CreateReplacementIngredientUseCase(get(), get()) }
   factory { LoadDataForNewMealUseCase(get(), get(), get(), get()) }
   factory { CreateMealIngredientUseCase(get(), get(), get(), get()) }
   factory { LoadMealWeightCorrectionMultiplierUseCase(get()) }
   factory { GroupVirtualUserMealFoodsUseCase(get()) }
   factory { LoadUserMealFoodsUseCase(get()) }
    // The step, weight and workout importers are independent factories taking four, three and four
    // dependencies. Injecting one does not create the others.
    factory { ImportGoogleFitStepsUseCase(get(), get(), get(), get()) }
    factory { ImportGoogleFitWeightUseCase(get(), get(), get()) }
    factory { ImportGoogleFitWorkoutsUseCase(get(), get(), get(), get()) }
    factory { ChangeGoogleFitEnergyAllocationUseCase(get()) }
    factory { ChangeStepsEnergyBonusUseCase(get()) }
    factory { LoadStepsCountUseCase(get(), get()) }
    factory { RefreshGoogleFitStepsUseCase(get(), get(), get()) }
    factory { UpdateUserDayStepsCountUseCase(get(), get()) }
    // Unlike the steps update above it, this constructor takes no arguments, so Koin supplies
    // nothing.
    factory { UpdateUserDayWaterIntakeUseCase() }
    factory { LoadUserDaysUseCase(get()) }
    factory { ShouldShowStepsAutomaticSyncNotificationUseCase(get(), get(), get()) }
    factory { IncrementStepsAutomaticSyncNotificationDismissedCountUseCase(get(), get()) }
    // The four challenge use cases each resolve their own dependencies. Refreshing the list and
    // refreshing details therefore go through different instances.
    factory { RefreshChallengesUseCase(get(), get(), get(), get()) }
    factory { RefreshChallengeDetailsUseCase(get(), get(), get()) }
    factory { JoinChallengeUseCase(get(), get(), get()) }
    factory { LeaveChallengeUseCase(get(), get()) }
    factory { SendUserFeedbackUseCase(get(), get(), get()) }
    factory { SaveSubscriptionToUserUseCase(get(), get()) }
    factory { RemoveExpiredSubscriptionFromUserUseCase(get()) }
    // HasNoSubscriptionUseCase takes a single dependency by type. Like the subscription save and
    // removal factories above, it is built anew on each injection.
    factory { HasNoSubscriptionUseCase(get()) }
}
