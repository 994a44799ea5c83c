package com.peldario.app.di

import com.peldario.app.service.sync.Sync
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.SyncJob
import com.peldario.app.service.sync.SyncJobFactory
import com.peldario.app.service.sync.SyncLogic
import com.peldario.app.service.sync.conf.ConfGetLogic
import com.peldario.app.service.sync.day.DaysGetLogic
import com.peldario.app.service.sync.day.DaysPatchLogic
import com.peldario.app.service.sync.day.DaysPostLogic
import com.peldario.app.service.sync.day.DownloadHistoryLogic
import com.peldario.app.service.sync.family.DeleteFamilyMembersLogic
import com.peldario.app.service.sync.family.GetFamilyMembersLogic
import com.peldario.app.service.sync.family.PatchFamilyMembersLogic
import com.peldario.app.service.sync.family.PostFamilyMembersLogic
import com.peldario.app.service.sync.food.FoodPhotosDeleteLogic
import com.peldario.app.service.sync.food.FoodPhotosPostLogic
import com.peldario.app.service.sync.food.FoodsByIdsGetLogic
import com.peldario.app.service.sync.food.FoodsDeleteLogic
import com.peldario.app.service.sync.food.FoodsGetLogic
import com.peldario.app.service.sync.food.FoodsPatchLogic
import com.peldario.app.service.sync.food.FoodsPostLogic
import com.peldario.app.service.sync.googlefit.GoogleFitClientManager
import com.peldario.app.service.sync.googlefit.HealthConnectQuotaCooldown
import com.peldario.app.service.sync.googlefit.HealthConnectSyncCoordinator
import com.peldario.app.service.sync.meal.FoldedMealRedirectStore
import com.peldario.app.service.sync.meal.HandleMealResponseLogic
import com.peldario.app.service.sync.meal.MealConvergenceDiagnostics
import com.peldario.app.service.sync.meal.MealsDeleteLogic
import com.peldario.app.service.sync.meal.MealsPatchLogic
import com.peldario.app.service.sync.meal.MealsPostLogic
import com.peldario.app.service.sync.meal.PrepareMealRequestLogic
import com.peldario.app.service.sync.mealfamily.DeleteUserMealFamilyMembersLogic
import com.peldario.app.service.sync.sport.SportsGetLogic
import com.peldario.app.service.sync.tag.TagsGetLogic
import com.peldario.app.service.sync.unit.UnitsGetLogic
import com.peldario.app.service.sync.user.UserDeleteLogic
import com.peldario.app.service.sync.user.UserDevicesPostLogic
import com.peldario.app.service.sync.user.UserGetLogic
import com.peldario.app.service.sync.user.UserPatchLogic
import com.peldario.app.service.sync.workout.WorkoutsDeleteLogic
import com.peldario.app.service.sync.workout.WorkoutsPatchLogic
import com.peldario.app.service.sync.workout.WorkoutsPostLogic

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/** Registers the sync logic singletons and factories in the root scope of the given Koin module. */
class LogicModuleDefinition : Function1<Module, Unit> {
    /**
     * Each class is registered once, in the root scope, with a null qualifier and no secondary
     * types. It can therefore only be resolved by asking for that exact class, not for an
     * interface or supertype it implements. Registering the same class again would collide on the
     * same type-and-qualifier key.
     */
    override fun invoke(module: Module) {
        // The definition object is only the builder lambda. Koin runs it on resolution, not here,
        // so the order of registrations in this method does not decide which dependency exists
        // first.
        val singleLambda9 = GoogleFitClientManagerDefinition()
        // Kind.Singleton with SingleInstanceFactory keeps one instance per Koin container. It is
        // created on the first get, because createdAtStart is left at its default. Every consumer
        // shares that instance and its state.
        val factory10 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GoogleFitClientManager::class, null, singleLambda9, Kind.Singleton, emptyList()))
        module.indexPrimaryType(factory10)
        val singleLambda10 = HealthConnectQuotaCooldownDefinition()
        // The cooldown is a singleton, so any state it keeps survives across coordinator
        // instances. If it were a factory, that state would be lost each time a coordinator is
        // created.
        val factory11 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HealthConnectQuotaCooldown::class, null, singleLambda10, Kind.Singleton, emptyList()))
        module.indexPrimaryType(factory11)
        val singleLambda11 = HealthConnectSyncCoordinatorDefinition()
        // FactoryInstanceFactory builds a new coordinator on every get. State that must outlive
        // one resolution cannot live in the coordinator itself.
        val factory12 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HealthConnectSyncCoordinator::class, null, singleLambda11, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory12)
        val singleLambda12 = SyncErrorHandlerDefinition()
        // The error handler is a factory, so each resolving class gets its own instance rather
        // than a shared one.
        val factory13 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SyncErrorHandler::class, null, singleLambda12, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory13)
        val singleLambda13 = SyncJobFactoryDefinition()
        // Both SyncJobFactory and Sync are singletons. Each process-wide Koin container therefore
        // has one of each, while SyncJob and SyncLogic below are rebuilt per get.
        val factory14 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SyncJobFactory::class, null, singleLambda13, Kind.Singleton, emptyList()))
        module.indexPrimaryType(factory14)
        val singleLambda14 = SyncDefinition()
        val factory15 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, Sync::class, null, singleLambda14, Kind.Singleton, emptyList()))
        module.indexPrimaryType(factory15)
        val singleLambda15 = SyncLogicDefinition()
        // SyncLogic is a factory. A singleton that injects it holds the instance it received at
        // its own creation, for as long as that singleton lives.
        val factory16 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SyncLogic::class, null, singleLambda15, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory16)
        val singleLambda16 = SyncJobDefinition()
        // Each get yields a distinct SyncJob. Two resolutions never return the same object.
        val factory17 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SyncJob::class, null, singleLambda16, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory17)
        // The meal, family, day, food, user and workout request logics below are all factories.
        // They carry no instance shared between callers unless they obtain it from a singleton
        // dependency.
        val singleLambda17 = MealsPatchLogicDefinition()
        val factory18 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MealsPatchLogic::class, null, singleLambda17, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory18)
        val singleLambda18 = MealsPostLogicDefinition()
        val factory19 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MealsPostLogic::class, null, singleLambda18, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory19)
        val singleLambda19 = MealsDeleteLogicDefinition()
        val factory20 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MealsDeleteLogic::class, null, singleLambda19, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory20)
        val singleLambda20 = PrepareMealRequestLogicDefinition()
        val factory21 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PrepareMealRequestLogic::class, null, singleLambda20, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory21)
        val singleLambda21 = FoldedMealRedirectStoreDefinition()
        // FoldedMealRedirectStore is a singleton. Every meal logic that resolves it sees the same
        // store contents, not a per-request copy.
        val factory22 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FoldedMealRedirectStore::class, null, singleLambda21, Kind.Singleton, emptyList()))
        module.indexPrimaryType(factory22)
        val singleLambda22 = MealConvergenceDiagnosticsDefinition()
        // MealConvergenceDiagnostics is also a singleton, so its data accumulates across all meal
        // requests for the container's lifetime.
        val factory23 = SingleInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, MealConvergenceDiagnostics::class, null, singleLambda22, Kind.Singleton, emptyList()))
        module.indexPrimaryType(factory23)
        val singleLambda23 = HandleMealResponseLogicDefinition()
        // HandleMealResponseLogic is a factory registered next to the meal singletons. Whatever it
        // shares with them goes through those singletons, not through its own fields.
        val factory24 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, HandleMealResponseLogic::class, null, singleLambda23, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory24)
        val singleLambda24 = GetFamilyMembersLogicDefinition()
        val factory25 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, GetFamilyMembersLogic::class, null, singleLambda24, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory25)
        val singleLambda25 = DeleteFamilyMembersLogicDefinition()
        val factory26 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DeleteFamilyMembersLogic::class, null, singleLambda25, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory26)
        val singleLambda26 = PatchFamilyMembersLogicDefinition()
        val factory27 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PatchFamilyMembersLogic::class, null, singleLambda26, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory27)
        val singleLambda27 = PostFamilyMembersLogicDefinition()
        val factory28 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, PostFamilyMembersLogic::class, null, singleLambda27, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory28)
        val singleLambda28 = DeleteUserMealFamilyMembersLogicDefinition()
        val factory29 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DeleteUserMealFamilyMembersLogic::class, null, singleLambda28, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory29)
        val singleLambda29 = ConfGetLogicDefinition()
        val factory30 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, ConfGetLogic::class, null, singleLambda29, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory30)
        val singleLambda30 = DaysGetLogicDefinition()
        val factory31 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DaysGetLogic::class, null, singleLambda30, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory31)
        val singleLambda31 = DaysPatchLogicDefinition()
        val factory32 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DaysPatchLogic::class, null, singleLambda31, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory32)
        val singleLambda32 = DaysPostLogicDefinition()
        val factory33 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DaysPostLogic::class, null, singleLambda32, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory33)
        val singleLambda33 = DownloadHistoryLogicDefinition()
        val factory34 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DownloadHistoryLogic::class, null, singleLambda33, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory34)
        val singleLambda34 = FoodPhotosDeleteLogicDefinition()
        val factory35 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FoodPhotosDeleteLogic::class, null, singleLambda34, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory35)
        val singleLambda35 = FoodPhotosPostLogicDefinition()
        val factory36 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FoodPhotosPostLogic::class, null, singleLambda35, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory36)
        val singleLambda36 = FoodsDeleteLogicDefinition()
        val factory37 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FoodsDeleteLogic::class, null, singleLambda36, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory37)
        val singleLambda37 = FoodsByIdsGetLogicDefinition()
        val factory38 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FoodsByIdsGetLogic::class, null, singleLambda37, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory38)
        val singleLambda38 = FoodsGetLogicDefinition()
        val factory39 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FoodsGetLogic::class, null, singleLambda38, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory39)
        val singleLambda39 = FoodsPatchLogicDefinition()
        val factory40 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FoodsPatchLogic::class, null, singleLambda39, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory40)
        val singleLambda40 = FoodsPostLogicDefinition()
        val factory41 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, FoodsPostLogic::class, null, singleLambda40, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory41)
        val singleLambda41 = SportsGetLogicDefinition()
        val factory42 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, SportsGetLogic::class, null, singleLambda41, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory42)
        val singleLambda42 = TagsGetLogicDefinition()
        val factory43 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, TagsGetLogic::class, null, singleLambda42, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory43)
        val singleLambda43 = UnitsGetLogicDefinition()
        val factory44 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, UnitsGetLogic::class, null, singleLambda43, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory44)
        val singleLambda44 = UserDevicesPostLogicDefinition()
        val factory45 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, UserDevicesPostLogic::class, null, singleLambda44, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory45)
        val singleLambda45 = UserGetLogicDefinition()
        val factory46 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, UserGetLogic::class, null, singleLambda45, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory46)
        val singleLambda46 = UserDeleteLogicDefinition()
        val factory47 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, UserDeleteLogic::class, null, singleLambda46, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory47)
        val singleLambda47 = UserPatchLogicDefinition()
        val factory48 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, UserPatchLogic::class, null, singleLambda47, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory48)
        val singleLambda48 = WorkoutsDeleteLogicDefinition()
        val factory49 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, WorkoutsDeleteLogic::class, null, singleLambda48, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory49)
        val singleLambda49 = WorkoutsPatchLogicDefinition()
        val factory50 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, WorkoutsPatchLogic::class, null, singleLambda49, Kind.Factory, emptyList()))
        module.indexPrimaryType(factory50)
        val singleLambda50 = WorkoutsPostLogicDefinition()
        val factory51 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, WorkoutsPostLogic::class, null, singleLambda50, Kind.Factory, emptyList()))
        // Changing a Kind here also requires switching between SingleInstanceFactory and
        // FactoryInstanceFactory. The BeanDefinition kind and the wrapping factory are set
        // independently and must agree.
        module.indexPrimaryType(factory51)
    }
}
