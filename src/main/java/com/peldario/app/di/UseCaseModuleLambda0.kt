/*
 * Gives Koin a way to build each use case listed below. invoke receives a Module and, for each
 * class, wraps a definition object in a BeanDefinition, puts that inside a FactoryInstanceFactory,
 * and indexes the factory under a key formed from the class. Only the definition objects are
 * created here. Each use case is built later, one new object per Koin lookup, when Koin calls the
 * matching definition. The only state touched is the Module's mapping table, so the order of
 * entries has no effect on resolution. These types can be found only after invoke has run on a
 * Module and that Module has been loaded into Koin.
 */
package com.peldario.app.di

import com.peldario.app.auth.TokenLoginUseCase
import com.peldario.app.domain.ChangeNameUseCase
import com.peldario.app.domain.ChangeUserCarbohydratesTargetUseCase
import com.peldario.app.domain.ClearDataUseCase
import com.peldario.app.domain.DeleteFamilyMemberUseCase
import com.peldario.app.domain.DeleteFoodUseCase
import com.peldario.app.domain.DeleteWorkoutsUseCase
import com.peldario.app.domain.DownloadGeneralDataUseCase
import com.peldario.app.domain.DownloadUserDaysUseCase
import com.peldario.app.domain.EnableUserSnacksUseCase
import com.peldario.app.domain.ForceGenerateMealsUseCase
import com.peldario.app.domain.GenerateMealAndTrainingPlanUseCase
import com.peldario.app.domain.GetWorkoutSourceAppIntentUseCase
import com.peldario.app.domain.IsLoginActiveUseCase
import com.peldario.app.domain.LoadFamilyMembersUseCase
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.LogoutUseCase
import com.peldario.app.domain.MyFitnessLoginUsecase
import com.peldario.app.domain.MyFitnessUnlinkUsecase
import com.peldario.app.domain.NotificationItemsLoadUseCase
import com.peldario.app.domain.NotificationsSaveUseCase
import com.peldario.app.domain.ParseDecimalInputUseCase
import com.peldario.app.domain.ReplaceMealFoodUseCase
import com.peldario.app.domain.SaveAndReloadFoodUseCase
import com.peldario.app.domain.SaveFamilyMemberUseCase
import com.peldario.app.domain.SaveIncludedFamilyMembersUseCase
import com.peldario.app.domain.SaveMealsAndWorkoutsUseCase
import com.peldario.app.domain.SaveUserUseCase
import com.peldario.app.domain.SaveWeightUseCase
import com.peldario.app.domain.SplitNameUseCase
import com.peldario.app.domain.SyncUserToServerUseCase
import com.peldario.app.domain.TrackFirstAppStartUseCase
import com.peldario.app.domain.auth.EmailLoginUseCase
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
import com.peldario.app.domain.meal.LoadPreviouslyConsumedCopyableMealsUseCase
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
import com.peldario.app.domain.recipe.copy.CopyRecipeDraftUseCase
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

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// Registers every use case as a factory definition in the root scope.
class UseCaseModuleLambda0 : (Module) -> Unit {
    /**
     * The (Module) -> Unit shape lets an instance stand in for a Koin module declaration. Every
     * call indexes all the keys below again on the Module it is given. Within one Module a key
     * holds a single factory, so a repeated type never adds a second binding.
     */
    override fun invoke(module: Module) {
        // The pattern for every entry: Koin builds the key from the primary type, the absent
        // qualifier and the root scope qualifier. A lookup therefore matches only for exactly
        // EmailLoginUseCase with no qualifier. FactoryInstanceFactory makes each lookup call
        // UseCaseModuleLambda1 again instead of returning a cached object.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = EmailLoginUseCase::class,
                    definition = UseCaseModuleLambda1(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // FirebaseEmailLoginUseCase is a different class from EmailLoginUseCase, so each has its
        // own key. A caller asking for one never receives the other, even if one type extends the
        // other, because secondaryTypes is empty and binds no supertype.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = FirebaseEmailLoginUseCase::class,
                    definition = LogicModuleLambda15(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // TokenLoginUseCase is imported from the auth package, not domain.auth. The key uses the
        // full class name, so a class with the same simple name in another package would get a
        // separate key.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = TokenLoginUseCase::class,
                    definition = LogicModuleLambda26(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // The nested Delegate type of ReplaceDatabaseIfPossibleUseCase gets its own key, distinct
        // from the outer class registered further down. Each can be requested on its own, and each
        // lookup builds a separate object.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ReplaceDatabaseIfPossibleUseCase.Delegate::class,
                    definition = LogicModuleLambda38(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // Registering UpdateUserCrowdsourcedPublicFoodsUseCase.Delegate before its outer class
        // does no harm. Koin looks definitions up only when an instance is requested, not while
        // this list is being filled.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = UpdateUserCrowdsourcedPublicFoodsUseCase.Delegate::class,
                    definition = LogicModuleLambda9(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // Kind.Factory only labels the definition; whether results are cached is decided by the
        // instance factory. Turning this entry into one shared TrackFirstAppStartUseCase would
        // take a SingleInstanceFactory together with Kind.Singleton, not a change of kind alone.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = TrackFirstAppStartUseCase::class,
                    definition = MapperModuleLambda4(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // UseCaseModuleLambda83 is constructed here, when invoke runs. The
        // DownloadGeneralDataUseCase it produces is built only on a lookup, and Koin keeps no
        // reference to it afterwards.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = DownloadGeneralDataUseCase::class,
                    definition = UseCaseModuleLambda83(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // With secondaryTypes empty, asking Koin for an interface or supertype of
        // DownloadRemoteDatabaseUseCase finds nothing through this entry. Such a binding would
        // have to be listed in secondaryTypes here.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = DownloadRemoteDatabaseUseCase::class,
                    definition = UseCaseModuleLambda94(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // An exception thrown while DaoModuleLambda1 builds the instance does not surface here at
        // registration. Koin's instance factory wraps it in an instance-creation error at the
        // place where the lookup is made.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = DownloadUserDaysUseCase::class,
                    definition = DaoModuleLambda1(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // The outer ReplaceDatabaseIfPossibleUseCase. Neither it nor its Delegate is cached, so if
        // building the outer class asks Koin for the Delegate, every outer instance gets a
        // Delegate of its own.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ReplaceDatabaseIfPossibleUseCase::class,
                    definition = UseCaseModuleLambda116(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // SyncRemoteDatabaseUseCase and the rollback entry below are separate factories, so an
        // instance of one never shares fields with an instance of the other. Any state both need
        // must come from a dependency that Koin hands out as a single shared object.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SyncRemoteDatabaseUseCase::class,
                    definition = UseCaseModuleLambda12(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // No factory result is stored for reuse. A definition that asks for its own type, directly
        // or through other factories, would keep building new objects and never return, so
        // dependencies added between entries such as this one and the sync entry must not form a
        // loop.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = RollbackSyncDatabaseUseCase::class,
                    definition = UseCaseModuleLambda19(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // Two lookups of NotificationItemsLoadUseCase, even from one screen, return two distinct
        // objects, so an identity comparison between them is false.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = NotificationItemsLoadUseCase::class,
                    definition = UseCaseModuleLambda20(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // NotificationsSaveUseCase has no qualifier, so this is its only binding in the root
        // scope. A second variant of the same class would need a named qualifier to get a
        // different key.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = NotificationsSaveUseCase::class,
                    definition = UseCaseModuleLambda21(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // MyFitnessLoginUsecase is written with a lower-case "case", and so is the unlink class
        // below. A text search for "UseCase" does not find these two entries.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = MyFitnessLoginUsecase::class,
                    definition = UseCaseModuleLambda22(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // The definition for MyFitnessUnlinkUsecase is a LogicModuleLambda class. The prefix of a
        // definition's class name has no effect on where or how the binding is registered; only
        // primaryType and scopeQualifier decide that.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = MyFitnessUnlinkUsecase::class,
                    definition = LogicModuleLambda10(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // Koin keeps no reference to factory results. A caller holding a LoadUserUseCase owns that
        // object for as long as it holds it, and Koin releases or closes nothing on its side.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadUserUseCase::class,
                    definition = LogicModuleLambda11(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // Parameters passed with a lookup, for example through parametersOf, reach the definition
        // on every call. Two lookups of SaveFamilyMemberUseCase can therefore be built from
        // different arguments.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SaveFamilyMemberUseCase::class,
                    definition = LogicModuleLambda12(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // When LoadFamilyMembersUseCase is resolved from several threads at once, each call yields
        // its own new object. The factory holds no instance that the threads could share.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadFamilyMembersUseCase::class,
                    definition = LogicModuleLambda13(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // If this entry is removed, get<DeleteFamilyMemberUseCase>() still compiles. It then fails
        // at runtime with Koin's no-definition error, because the key is only checked when a
        // lookup is made.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = DeleteFamilyMemberUseCase::class,
                    definition = LogicModuleLambda14(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // LogicModuleLambda16 is the one object Koin calls for every lookup of
        // SaveIncludedFamilyMembersUseCase. Anything it kept between calls would be seen by all of
        // them, unlike the use cases it returns.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SaveIncludedFamilyMembersUseCase::class,
                    definition = LogicModuleLambda16(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // SaveMealsAndWorkoutsUseCase and the two generation entries after it are separate
        // factories. When one is built with another as a dependency, that dependency is a new
        // object, not the one a caller may already hold.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SaveMealsAndWorkoutsUseCase::class,
                    definition = LogicModuleLambda18(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // Each entry makes its own BeanDefinition and FactoryInstanceFactory. indexPrimaryType
        // reads the primary type from the factory's definition, so the key always follows the
        // class named in primaryType, here ForceGenerateMealsUseCase.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ForceGenerateMealsUseCase::class,
                    definition = LogicModuleLambda19(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // GenerateMealAndTrainingPlanUseCase uses UseCaseModuleLambda32, while its neighbours use
        // LogicModule-named definitions. Nothing links a definition's number to its place in this
        // list.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = GenerateMealAndTrainingPlanUseCase::class,
                    definition = UseCaseModuleLambda32(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // ChangeUserRemoveFastCarbsUseCase sits in the chatbot package, but like every entry here
        // its key is in the root scope. The package of a type plays no part in where it can be
        // resolved; only scopeQualifier does.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ChangeUserRemoveFastCarbsUseCase::class,
                    definition = LogicModuleLambda20(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // A lazy inject() of SyncUserToServerUseCase calls the definition once, on first access of
        // that property. A second inject() property, or a direct get(), builds another instance.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SyncUserToServerUseCase::class,
                    definition = LogicModuleLambda21(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // No instance is cached, so a change to what SaveUserUseCase's definition builds applies
        // from the next lookup. Objects already handed out keep the dependencies they were built
        // with.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SaveUserUseCase::class,
                    definition = LogicModuleLambda22(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // Factories are never built when Koin starts. A dependency of DeleteUserUseCase that fails
        // to resolve shows up only on the first lookup of this type.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = DeleteUserUseCase::class,
                    definition = LogicModuleLambda23(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // The class literal keeps the key tied to the type. Renaming or moving
        // UpdateUserLocaleUseCase updates this registration along with it.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = UpdateUserLocaleUseCase::class,
                    definition = LogicModuleLambda24(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // Registration does not check that LogicModuleLambda25 actually returns a
        // ChangeUserCarbohydratesTargetUseCase. A mismatch appears only when a lookup's result is
        // used as the requested type.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ChangeUserCarbohydratesTargetUseCase::class,
                    definition = LogicModuleLambda25(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // The outer UpdateUserCrowdsourcedPublicFoodsUseCase, paired with its Delegate registered
        // near the top. The two keys differ, so changing one definition leaves the other's binding
        // untouched.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = UpdateUserCrowdsourcedPublicFoodsUseCase::class,
                    definition = LogicModuleLambda28(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // Every lookup of SaveAndReloadFoodUseCase runs LogicModuleLambda29 again. The cost of
        // building it, including resolving its own dependencies, is paid per lookup rather than
        // once.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SaveAndReloadFoodUseCase::class,
                    definition = LogicModuleLambda29(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // IsLoginActiveUseCase objects from different lookups share no fields. Any answer one of
        // them keeps in memory is not visible to the others.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = IsLoginActiveUseCase::class,
                    definition = LogicModuleLambda2(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // The root-scope factory is the only binding for ParseDecimalInputUseCase and it never
        // caches, so callers in different screens or services each receive their own instance.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ParseDecimalInputUseCase::class,
                    definition = LogicModuleLambda30(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // A lookup of LoadFoodWithUnitsUseCase made with a qualifier finds nothing from this
        // entry, because this definition carries no qualifier and the key includes that empty
        // slot.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadFoodWithUnitsUseCase::class,
                    definition = LogicModuleLambda31(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // EstimateFoodPhotoUseCase and ResolveFoodPhotoCandidateUseCase below have independent
        // keys. A caller needing both asks for each, and each lookup builds a new object whose
        // dependencies are resolved at that moment.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = EstimateFoodPhotoUseCase::class,
                    definition = LogicModuleLambda32(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ResolveFoodPhotoCandidateUseCase::class,
                    definition = LogicModuleLambda33(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // To Koin, CreateRecipeUseCase and CreateRecipeComponentUseCase below are unrelated keys
        // even though one name contains most of the other. Matching is on the exact class, never
        // on names.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CreateRecipeUseCase::class,
                    definition = LogicModuleLambda34(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CreateRecipeComponentUseCase::class,
                    definition = LogicModuleLambda35(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // LoadDataForRecipeDetailsUseCase comes from recipe.details. Like the other recipe
        // entries, it resolves from the root scope and not from any recipe-specific scope.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadDataForRecipeDetailsUseCase::class,
                    definition = LogicModuleLambda36(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // CopyUserMealUseCase, CopyRecipeUseCase and CopyRecipeDraftUseCase are three separate
        // keys in two packages. Changing the definition of one leaves the other two unchanged.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CopyUserMealUseCase::class,
                    definition = LogicModuleLambda39(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // LoadAudioTrainingsUseCase and the other entries from the conf package
        // (LoadOrderGeneticTestUrlUseCase, LoadTermsOfUseUrlUseCase and, much further down,
        // LoadFacebookSupportGroupUrlUseCase) are not grouped in any way. Each is reached only
        // through its own class.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadAudioTrainingsUseCase::class,
                    definition = LogicModuleLambda3(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadOrderGeneticTestUrlUseCase::class,
                    definition = LogicModuleLambda40(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadTermsOfUseUrlUseCase::class,
                    definition = LogicModuleLambda41(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // CreateShoppingListUseCase and LoadShoppingListDataUseCase below produce unrelated
        // instances. Whatever one of them changes, the other can observe only through a dependency
        // they both hold, never through each other's fields.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CreateShoppingListUseCase::class,
                    definition = LogicModuleLambda42(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadShoppingListDataUseCase::class,
                    definition = LogicModuleLambda43(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // The result of LogicModuleLambda4 is handed straight to the caller. Koin does not copy
        // it, wrap it or keep it.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadPreviouslyConsumedCopyableMealsUseCase::class,
                    definition = LogicModuleLambda4(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadMealWithUserMealFamilyMembersAndFoodsUseCase::class,
                    definition = LogicModuleLambda5(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // CreateRecipeDraftUseCase is imported from recipe.new_, with the trailing underscore, and
        // its key uses that full class name.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CreateRecipeDraftUseCase::class,
                    definition = LogicModuleLambda6(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CopyRecipeUseCase::class,
                    definition = LogicModuleLambda8(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // LoadRecipeUsedByOthersCountUseCase and LoadRecipeInstructionStepsUseCase below switch
        // back to UseCaseModuleLambda definitions. The choice of definition class does not change
        // kind, scope or caching, which are set the same way in every entry.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadRecipeUsedByOthersCountUseCase::class,
                    definition = UseCaseModuleLambda62(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadRecipeInstructionStepsUseCase::class,
                    definition = UseCaseModuleLambda63(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CopyRecipeDraftUseCase::class,
                    definition = MapperModuleLambda10(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // RecipeDraftCopyController is bound as a factory, like the use cases. Two lookups give
        // two controllers, so code that must work on one controller has to pass the same reference
        // along instead of resolving it again.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = RecipeDraftCopyController::class,
                    definition = MapperModuleLambda11(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // CalculateWorkoutBurnedEnergyUseCase is built by MapperModuleLambda12. Any calculation it
        // performs runs on whichever instance the caller resolved, with no Koin-held copy
        // involved.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CalculateWorkoutBurnedEnergyUseCase::class,
                    definition = MapperModuleLambda12(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // ChangeNameUseCase here and SplitNameUseCase further down are separate factories. If one
        // depends on the other, it gets a newly built instance, not one another caller already
        // holds.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ChangeNameUseCase::class,
                    definition = MapperModuleLambda13(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ClearDataUseCase::class,
                    definition = MapperModuleLambda14(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // ToggleWorkoutDoneStateUseCase and GetWorkoutSourceAppIntentUseCase below resolve
        // independently. Neither lookup creates, or depends on, an instance of the other unless
        // its own definition asks for it.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ToggleWorkoutDoneStateUseCase::class,
                    definition = MapperModuleLambda15(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = GetWorkoutSourceAppIntentUseCase::class,
                    definition = MapperModuleLambda2(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // Factory results are not tracked. Unloading or reloading Koin modules removes this
        // mapping but does not reach LogoutUseCase objects already handed out; those live until
        // their holders drop them.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LogoutUseCase::class,
                    definition = MapperModuleLambda3(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ReplaceMealFoodUseCase::class,
                    definition = MapperModuleLambda5(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SplitNameUseCase::class,
                    definition = MapperModuleLambda6(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // DeleteMealsUseCase comes from the meal package and DeleteWorkoutsUseCase below from the
        // top-level domain package. Keys use full class names, so the two never clash.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = DeleteMealsUseCase::class,
                    definition = MapperModuleLambda7(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = DeleteWorkoutsUseCase::class,
                    definition = MapperModuleLambda8(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SaveMealPlanSettingsUseCase::class,
                    definition = MapperModuleLambda9(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // SaveWeightUseCase through EnableUserSnacksUseCase use the consecutive definitions
        // UseCaseModuleLambda78 to 82. Reordering these entries changes nothing at lookup time.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SaveWeightUseCase::class,
                    definition = UseCaseModuleLambda78(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = DeleteFoodUseCase::class,
                    definition = UseCaseModuleLambda79(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // LoadWorkoutDraftUseCase and SaveWorkoutDraftUseCase below are separate instances. A
        // draft passes between them only through what their shared dependencies hold, not through
        // either object.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadWorkoutDraftUseCase::class,
                    definition = UseCaseModuleLambda80(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SaveWorkoutDraftUseCase::class,
                    definition = UseCaseModuleLambda81(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = EnableUserSnacksUseCase::class,
                    definition = UseCaseModuleLambda82(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // CalculatePlannedMealSuggestedAmountUseCase is resolved anew on every request, so each
        // caller's instance starts from whatever its definition sets up and carries nothing over
        // from earlier lookups.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CalculatePlannedMealSuggestedAmountUseCase::class,
                    definition = UseCaseModuleLambda84(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadFoodAmountDataUseCase::class,
                    definition = UseCaseModuleLambda85(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = GetUserMealTitleAndPhotosUseCase::class,
                    definition = UseCaseModuleLambda86(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // SendUserSubscriptionChangedEventUseCase and the two registration-event entries further
        // down are plain factories too. Koin itself adds no once-only behaviour; any such limit
        // would have to live in the objects or their dependencies.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SendUserSubscriptionChangedEventUseCase::class,
                    definition = UseCaseModuleLambda87(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadFacebookSupportGroupUrlUseCase::class,
                    definition = UseCaseModuleLambda88(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // SearchFoodsUseCase and SearchFoodsRemoteFallbackUseCase below are separate keys. If the
        // search use case depends on the fallback, it receives a new fallback each time a search
        // use case is built.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SearchFoodsUseCase::class,
                    definition = UseCaseModuleLambda89(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SearchFoodsRemoteFallbackUseCase::class,
                    definition = UseCaseModuleLambda90(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadRecipeNameWithPhotoUseCase::class,
                    definition = UseCaseModuleLambda91(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadTypeContainsTagsUseCase::class,
                    definition = UseCaseModuleLambda92(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // SendRegistrationWizardStartedForFirstTimeEvent has no UseCase suffix. It is still
        // registered and resolved by its class, exactly like the others.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SendRegistrationWizardStartedForFirstTimeEvent::class,
                    definition = UseCaseModuleLambda93(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SendUserRegistrationCompletedEventUseCase::class,
                    definition = UseCaseModuleLambda95(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // LoadMainAdBannerUseCase, LoadSurveyUseCase, ResetRemoteConfigUseCase and
        // UpdateRemoteConfigUseCase come from the remoteConfig package. They are four unrelated
        // factories whose instances share nothing through Koin.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadMainAdBannerUseCase::class,
                    definition = UseCaseModuleLambda96(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadSurveyUseCase::class,
                    definition = UseCaseModuleLambda97(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // A ResetRemoteConfigUseCase and an UpdateRemoteConfigUseCase resolved one after the other
        // are two fresh objects. Neither call order nor Koin links them.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ResetRemoteConfigUseCase::class,
                    definition = UseCaseModuleLambda98(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = UpdateRemoteConfigUseCase::class,
                    definition = UseCaseModuleLambda99(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // From UpdateUserMealUseCase through ImportGoogleFitStepsUseCase, the entries use
        // DaoModuleLambda definitions. Only the definition object differs; kind, scope and the
        // lack of caching are the same as above.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = UpdateUserMealUseCase::class,
                    definition = DaoModuleLambda15(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SaveNewUserMealUseCase::class,
                    definition = DaoModuleLambda16(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // LoadDataForEditMealUseCase and LoadDataForNewMealUseCase further down are separate keys.
        // Code that picks between them must ask for the right class, since neither is bound to a
        // shared supertype.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadDataForEditMealUseCase::class,
                    definition = DaoModuleLambda17(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadAlternativeRecipesUseCase::class,
                    definition = DaoModuleLambda18(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SetMealDeletedUseCase::class,
                    definition = DaoModuleLambda19(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // CreateReplacementIngredientUseCase and CreateMealIngredientUseCase below come from the
        // same meal.add package but have no binding in common. A request for one never yields the
        // other.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CreateReplacementIngredientUseCase::class,
                    definition = DaoModuleLambda2(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadDataForNewMealUseCase::class,
                    definition = DaoModuleLambda3(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = CreateMealIngredientUseCase::class,
                    definition = DaoModuleLambda4(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadMealWeightCorrectionMultiplierUseCase::class,
                    definition = DaoModuleLambda5(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // GroupVirtualUserMealFoodsUseCase is built by DaoModuleLambda7. Like every entry, Koin
        // runs that definition only when the class is requested, not when this Module is loaded.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = GroupVirtualUserMealFoodsUseCase::class,
                    definition = DaoModuleLambda7(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadUserMealFoodsUseCase::class,
                    definition = DaoModuleLambda8(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // ImportGoogleFitStepsUseCase, ImportGoogleFitWeightUseCase and
        // ImportGoogleFitWorkoutsUseCase below are three independent factories. Each import use
        // case resolved by a caller is a new object.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ImportGoogleFitStepsUseCase::class,
                    definition = DaoModuleLambda9(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ImportGoogleFitWeightUseCase::class,
                    definition = UseCaseModuleLambda113(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ImportGoogleFitWorkoutsUseCase::class,
                    definition = UseCaseModuleLambda114(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // ChangeGoogleFitEnergyAllocationUseCase and ChangeStepsEnergyBonusUseCase below both come
        // from the user package. They resolve separately, so neither instance sees fields set on
        // the other.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ChangeGoogleFitEnergyAllocationUseCase::class,
                    definition = UseCaseModuleLambda115(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ChangeStepsEnergyBonusUseCase::class,
                    definition = LogicModuleLambda17(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadStepsCountUseCase::class,
                    definition = LogicModuleLambda27(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // RefreshGoogleFitStepsUseCase, LoadStepsCountUseCase and UpdateUserDayStepsCountUseCase
        // are separate factories. Any steps data they have in common has to flow through shared
        // dependencies, not through Koin-held instances.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = RefreshGoogleFitStepsUseCase::class,
                    definition = LogicModuleLambda37(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = UpdateUserDayStepsCountUseCase::class,
                    definition = LogicModuleLambda7(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = UpdateUserDayWaterIntakeUseCase::class,
                    definition = MapperModuleLambda1(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // LoadUserDaysUseCase comes from the day package, while DownloadUserDaysUseCase near the
        // top comes from the domain package. They are different classes with different keys.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LoadUserDaysUseCase::class,
                    definition = UseCaseModuleLambda7(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // ShouldShowStepsAutomaticSyncNotificationUseCase and the increment entry below are
        // separate objects on every lookup. Any dismissal count they track has to be stored in a
        // dependency, because neither instance lasts beyond its holder.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ShouldShowStepsAutomaticSyncNotificationUseCase::class,
                    definition = UseCaseModuleLambda8(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = IncrementStepsAutomaticSyncNotificationDismissedCountUseCase::class,
                    definition = UseCaseModuleLambda9(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // RefreshChallengesUseCase uses a DaoModuleLambda definition, while the other challenge
        // entries below use UseCaseModuleLambda ones. All four still resolve as plain root-scope
        // factories.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = RefreshChallengesUseCase::class,
                    definition = DaoModuleLambda6(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = RefreshChallengeDetailsUseCase::class,
                    definition = UseCaseModuleLambda11(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // JoinChallengeUseCase and LeaveChallengeUseCase below are resolved independently.
        // Requesting one never builds the other unless its own definition asks Koin for it.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = JoinChallengeUseCase::class,
                    definition = UseCaseModuleLambda13(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = LeaveChallengeUseCase::class,
                    definition = UseCaseModuleLambda14(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // SendUserFeedbackUseCase is built on demand like the rest. A failure inside
        // UseCaseModuleLambda15 therefore reaches the caller at lookup time, not when this Module
        // is set up.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SendUserFeedbackUseCase::class,
                    definition = UseCaseModuleLambda15(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // SaveSubscriptionToUserUseCase and RemoveExpiredSubscriptionFromUserUseCase below come
        // from the subscription package and are separate factories with separate keys.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SaveSubscriptionToUserUseCase::class,
                    definition = UseCaseModuleLambda16(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = RemoveExpiredSubscriptionFromUserUseCase::class,
                    definition = UseCaseModuleLambda17(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
        // This is the last entry. When invoke returns, the Module holds one mapping for each class
        // listed above, and those mappings become resolvable once Koin loads the Module.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = HasNoSubscriptionUseCase::class,
                    definition = UseCaseModuleLambda18(),
                    kind = Kind.Factory,
                    secondaryTypes = emptyList()
                )
            )
        )
    }
}
