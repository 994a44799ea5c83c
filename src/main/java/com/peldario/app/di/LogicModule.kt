/*
 * Registers the app's use cases, the sync request logics grouped by data kind, the sync engine and
 * job, and the Health Connect helpers in one Koin module. Each get() fills a constructor argument
 * by its declared type, from whatever modules are loaded alongside this one. An entry declared
 * with single gives one shared instance per container, built on first request. An entry declared
 * with factory gives a fresh instance on every resolution. SyncJob is the only entry that takes
 * parameters from the call site.
 */
package com.peldario.app.di

import com.peldario.app.domain.DeleteFamilyMemberUseCase
 import com.peldario.app.domain.ForceGenerateMealsUseCase
import com.peldario.app.domain.IsLoginActiveUseCase
import com.peldario.app.domain.LoadFamilyMembersUseCase
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.MyFitnessUnlinkUsecase
import com.peldario.app.domain.SaveFamilyMemberUseCase
import com.peldario.app.domain.SaveIncludedFamilyMembersUseCase
 import com.peldario.app.domain.SaveMealsAndWorkoutsUseCase
import com.peldario.app.domain.auth.FirebaseEmailLoginUseCase
import com.peldario.app.domain.user.ChangeStepsEnergyBonusUseCase
import com.peldario.app.service.sync.conf.ConfGetLogic
import com.peldario.app.service.sync.day.DaysGetLogic
import com.peldario.app.service.sync.day.DaysPatchLogic
import com.peldario.app.service.sync.day.DaysPostLogic
import com.peldario.app.service.sync.day.DownloadHistoryLogic
import com.peldario.app.service.sync.family.PatchFamilyMembersLogic
import com.peldario.app.service.sync.family.PostFamilyMembersLogic
import com.peldario.app.service.sync.food.FoodPhotosDeleteLogic
import com.peldario.app.service.sync.googlefit.GoogleFitClientManager
import com.peldario.app.service.sync.googlefit.HealthConnectQuotaCooldown
import com.peldario.app.service.sync.mealfamily.DeleteUserMealFamilyMembersLogic
import com.peldario.app.service.sync.DefaultSyncErrorHandler
import com.peldario.app.service.sync.Sync
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.SyncImpl
import com.peldario.app.service.sync.SyncJob
import com.peldario.app.service.sync.SyncJobFactory
import com.peldario.app.service.sync.SyncLogic
import com.peldario.app.service.sync.family.DeleteFamilyMembersLogic
import com.peldario.app.service.sync.family.GetFamilyMembersLogic
import com.peldario.app.service.sync.food.FoodPhotosPostLogic
import com.peldario.app.service.sync.food.FoodsByIdsGetLogic
import com.peldario.app.service.sync.food.FoodsDeleteLogic
import com.peldario.app.service.sync.food.FoodsGetLogic
import com.peldario.app.service.sync.food.FoodsPatchLogic
import com.peldario.app.service.sync.food.FoodsPostLogic
import com.peldario.app.service.sync.googlefit.HealthConnectSyncCoordinator
import com.peldario.app.service.sync.meal.FoldedMealRedirectStore
import com.peldario.app.service.sync.meal.HandleMealResponseLogic
import com.peldario.app.service.sync.meal.MealConvergenceDiagnostics
import com.peldario.app.service.sync.meal.MealsDeleteLogic
import com.peldario.app.service.sync.meal.MealsPatchLogic
import com.peldario.app.service.sync.meal.MealsPostLogic
import com.peldario.app.service.sync.meal.PrepareMealRequestLogic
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
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.threeten.bp.LocalDate

/**
 * Bindings are resolved lazily: if no loaded module provides a needed type, the failure appears
 * only when an entry needing it is first requested, not when this module is loaded.
 */
val logicModule = module {
    // The use cases are singles, so each is created once and the same instance is handed to every
    // caller for the life of the container.
    single { SaveMealsAndWorkoutsUseCase(get()) }
    single { ChangeStepsEnergyBonusUseCase(get()) }
    single { DeleteFamilyMemberUseCase(get(), get()) }
    single { LoadUserUseCase(get()) }
    single { IsLoginActiveUseCase(get()) }
    single { LoadFamilyMembersUseCase(get()) }
    single { ForceGenerateMealsUseCase(get(), get(), get(), get(), get()) }
    single { SaveFamilyMemberUseCase(get(), get()) }
    single { MyFitnessUnlinkUsecase(get()) }
    single { SaveIncludedFamilyMembersUseCase(get(), get(), get()) }
    single { FirebaseEmailLoginUseCase(get(), get()) }

    // A single, so every consumer shares this one cooldown instance.
    single { HealthConnectQuotaCooldown() }

    // androidContext() reads the Context given when Koin was started; if none was given, building
    // this manager fails at its first request.
    single { GoogleFitClientManager(androidContext(), get(), get()) }

    // Unlike the request logics further down, these nine are singles, so every consumer shares one
    // instance of each.
    single { ConfGetLogic(get(), get()) }
    single { DaysGetLogic(get(), get(), get(), get(), get()) }
    single { DaysPostLogic(get(), get(), get(), get(), get(), get()) }
    single { DaysPatchLogic(get(), get(), get(), get(), get()) }
    single { DownloadHistoryLogic(get(), get(), get(), get()) }
    single { PostFamilyMembersLogic(get(), get(), get(), get()) }
    single { PatchFamilyMembersLogic(get(), get(), get()) }
    single { FoodPhotosDeleteLogic(get(), get(), get()) }
    single { DeleteUserMealFamilyMembersLogic(get(), get(), get()) }

    // The sync engine: SyncImpl schedules SyncJobs on the shared JobManager; each job runs
    // SyncLogic, which drives the request logics below. The kinds follow their use: shared state
    // (the job factory, the meal redirect store, the diagnostics) is a single, the rest factories.
    single<Sync> { SyncImpl(get(), get(), get(), get(), get()) }
    single { SyncJobFactory() }
    // Bound to the SyncErrorHandler interface; anyone asking for the interface gets a new
    // DefaultSyncErrorHandler each time, never a shared one.
    factory<SyncErrorHandler> { DefaultSyncErrorHandler(get()) }
    // Parameters are read by position: the command, then the two dates.
    factory { params ->
        SyncJob(
            get(),
            get(),
            params.elementAt(0, SyncJob.Command::class),
            params.elementAt(1, LocalDate::class),
            params.elementAt(2, LocalDate::class)
        )
    }
    // SyncLogic takes 29 constructor arguments, each filled by type, so adding or removing a
    // constructor parameter needs one more or one fewer get() here. As a factory, each resolution
    // also builds fresh instances of any factory-declared dependencies, while singles are handed
    // over shared.
    factory {
        SyncLogic(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    // A new coordinator is built per resolution; any HealthConnectQuotaCooldown it receives is
    // still the single instance declared above.
    factory { HealthConnectSyncCoordinator(get(), get(), get(), get(), get(), get()) }
    factory { MealsPatchLogic(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { MealsPostLogic(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { MealsDeleteLogic(get(), get(), get()) }
    factory { PrepareMealRequestLogic(get(), get(), get()) }
    single { FoldedMealRedirectStore() }
    single { MealConvergenceDiagnostics(get()) }
    // Although this logic is a factory, if it takes the redirect store or the diagnostics it
    // receives the shared singles declared just above, so what one instance records is seen by
    // later ones.
    factory { HandleMealResponseLogic(get(), get(), get(), get(), get(), get(), get()) }
    // From here to the end every entry is a factory: the container never reuses these logics, and
    // each request builds a new instance with freshly resolved dependencies.
    factory { GetFamilyMembersLogic(get(), get(), get()) }
    factory { DeleteFamilyMembersLogic(get(), get(), get()) }
    factory { FoodPhotosPostLogic(get(), get(), get(), get()) }
    factory { FoodsDeleteLogic(get(), get(), get()) }
    factory { FoodsByIdsGetLogic(get(), get(), get()) }
    factory { FoodsGetLogic(get(), get(), get(), get()) }
    factory { FoodsPatchLogic(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { FoodsPostLogic(get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { SportsGetLogic(get(), get()) }
    factory { TagsGetLogic(get(), get(), get()) }
    factory { UnitsGetLogic(get(), get(), get()) }
    factory { UserDevicesPostLogic(get(), get()) }
    factory { UserGetLogic(get(), get(), get(), get(), get()) }
    factory { UserDeleteLogic(get(), get()) }
    factory { UserPatchLogic(get(), get(), get(), get(), get(), get()) }
    factory { WorkoutsDeleteLogic(get(), get(), get(), get()) }
    factory { WorkoutsPatchLogic(get(), get(), get(), get(), get()) }
    factory { WorkoutsPostLogic(get(), get(), get(), get(), get(), get()) }
}
