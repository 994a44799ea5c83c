package com.peldario.app.di

//pending: import com.peldario.app.domain.DeleteFamilyMemberUseCase
//pending: import com.peldario.app.domain.ForceGenerateMealsUseCase
import com.peldario.app.domain.IsLoginActiveUseCase
//pending: import com.peldario.app.domain.LoadFamilyMembersUseCase
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.MyFitnessUnlinkUsecase
//pending: import com.peldario.app.domain.SaveFamilyMemberUseCase
//pending: import com.peldario.app.domain.SaveIncludedFamilyMembersUseCase
//pending: import com.peldario.app.domain.SaveMealsAndWorkoutsUseCase
import com.peldario.app.domain.auth.FirebaseEmailLoginUseCase
import com.peldario.app.domain.user.ChangeStepsEnergyBonusUseCase
import com.peldario.app.service.sync.conf.ConfGetLogic
//pending: import com.peldario.app.service.sync.day.DaysGetLogic
//pending: import com.peldario.app.service.sync.day.DaysPatchLogic
//pending: import com.peldario.app.service.sync.day.DaysPostLogic
import com.peldario.app.service.sync.day.DownloadHistoryLogic
//pending: import com.peldario.app.service.sync.family.PatchFamilyMembersLogic
//pending: import com.peldario.app.service.sync.family.PostFamilyMembersLogic
//pending: import com.peldario.app.service.sync.food.FoodPhotosDeleteLogic
import com.peldario.app.service.sync.googlefit.GoogleFitClientManager
import com.peldario.app.service.sync.googlefit.HealthConnectQuotaCooldown
//pending: import com.peldario.app.service.sync.mealfamily.DeleteUserMealFamilyMembersLogic
import com.peldario.app.service.sync.DefaultSyncErrorHandler
import com.peldario.app.service.sync.Sync
import com.peldario.app.service.sync.SyncErrorHandler
//pending: import com.peldario.app.service.sync.SyncImpl
//pending: import com.peldario.app.service.sync.SyncJob
//pending: import com.peldario.app.service.sync.SyncJobFactory
//pending: import com.peldario.app.service.sync.SyncLogic
//pending: import com.peldario.app.service.sync.family.DeleteFamilyMembersLogic
//pending: import com.peldario.app.service.sync.family.GetFamilyMembersLogic
import com.peldario.app.service.sync.food.FoodPhotosPostLogic
//pending: import com.peldario.app.service.sync.food.FoodsByIdsGetLogic
//pending: import com.peldario.app.service.sync.food.FoodsDeleteLogic
//pending: import com.peldario.app.service.sync.food.FoodsGetLogic
//pending: import com.peldario.app.service.sync.food.FoodsPatchLogic
//pending: import com.peldario.app.service.sync.food.FoodsPostLogic
//pending: import com.peldario.app.service.sync.googlefit.HealthConnectSyncCoordinator
import com.peldario.app.service.sync.meal.FoldedMealRedirectStore
//pending: import com.peldario.app.service.sync.meal.HandleMealResponseLogic
import com.peldario.app.service.sync.meal.MealConvergenceDiagnostics
//pending: import com.peldario.app.service.sync.meal.MealsDeleteLogic
//pending: import com.peldario.app.service.sync.meal.MealsPatchLogic
//pending: import com.peldario.app.service.sync.meal.MealsPostLogic
//pending: import com.peldario.app.service.sync.meal.PrepareMealRequestLogic
//pending: import com.peldario.app.service.sync.sport.SportsGetLogic
//pending: import com.peldario.app.service.sync.tag.TagsGetLogic
//pending: import com.peldario.app.service.sync.unit.UnitsGetLogic
import com.peldario.app.service.sync.user.UserDeleteLogic
//pending: import com.peldario.app.service.sync.user.UserDevicesPostLogic
//pending: import com.peldario.app.service.sync.user.UserGetLogic
//pending: import com.peldario.app.service.sync.user.UserPatchLogic
import com.peldario.app.service.sync.workout.WorkoutsDeleteLogic
import com.peldario.app.service.sync.workout.WorkoutsPatchLogic
import com.peldario.app.service.sync.workout.WorkoutsPostLogic
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.threeten.bp.LocalDate

/**
 * Each single is built lazily on first request and then shared for the life of the Koin container.
 * Each get() resolves by the constructor parameter's type, possibly from other loaded modules. A
 * missing definition fails only when the dependent object is first resolved.
 */
val logicModule = module {
//pending:    single { SaveMealsAndWorkoutsUseCase(get()) }
    single { ChangeStepsEnergyBonusUseCase(get()) }
//pending:    single { DeleteFamilyMemberUseCase(get(), get()) }
    single { LoadUserUseCase(get()) }
    single { IsLoginActiveUseCase(get()) }
//pending:    single { LoadFamilyMembersUseCase(get()) }
//pending:    single { ForceGenerateMealsUseCase(get(), get(), get(), get(), get()) }
//pending:    single { SaveFamilyMemberUseCase(get(), get()) }
    single { MyFitnessUnlinkUsecase(get()) }
//pending:    single { SaveIncludedFamilyMembersUseCase(get(), get(), get()) }
    single { FirebaseEmailLoginUseCase(get(), get()) }

    // A single, so every consumer shares this one cooldown instance.
    single { HealthConnectQuotaCooldown() }

    // androidContext() only works if startKoin registered a context; otherwise resolving this
    // definition throws at first use, not at startup.
    single { GoogleFitClientManager(androidContext(), get(), get()) }

    single { ConfGetLogic(get(), get()) }
//pending:    single { DaysGetLogic(get(), get(), get(), get(), get()) }
//pending:    single { DaysPostLogic(get(), get(), get(), get(), get(), get()) }
//pending:    single { DaysPatchLogic(get(), get(), get(), get(), get()) }
    single { DownloadHistoryLogic(get(), get(), get(), get()) }
//pending:    single { PostFamilyMembersLogic(get(), get(), get(), get()) }
//pending:    single { PatchFamilyMembersLogic(get(), get(), get()) }
//pending:    single { FoodPhotosDeleteLogic(get(), get(), get()) }
//pending:    single { DeleteUserMealFamilyMembersLogic(get(), get(), get()) }

    // The sync engine: SyncImpl schedules SyncJobs on the shared JobManager; each job runs
    // SyncLogic, which drives the request logics below. The kinds follow their use: shared state
    // (the job factory, the meal redirect store, the diagnostics) is a single, the rest factories.
//pending:    single<Sync> { SyncImpl(get(), get(), get(), get(), get()) }
//pending:    single { SyncJobFactory() }
    factory<SyncErrorHandler> { DefaultSyncErrorHandler(get()) }
    // Parameters are read by position: the command, then the two dates.
//pending:    factory { params ->
//pending:        SyncJob(
//pending:            get(),
//pending:            get(),
//pending:            params.elementAt(0, SyncJob.Command::class),
//pending:            params.elementAt(1, LocalDate::class),
//pending:            params.elementAt(2, LocalDate::class)
//pending:        )
//pending:    }
//pending:    factory {
//pending:        SyncLogic(
//pending:            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
//pending:            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
//pending:            get(), get(), get(), get(), get(), get(), get(), get(), get()
//pending:        )
//pending:    }
//pending:    factory { HealthConnectSyncCoordinator(get(), get(), get(), get(), get(), get()) }
//pending:    factory { MealsPatchLogic(get(), get(), get(), get(), get(), get(), get(), get()) }
//pending:    factory { MealsPostLogic(get(), get(), get(), get(), get(), get(), get(), get()) }
//pending:    factory { MealsDeleteLogic(get(), get(), get()) }
//pending:    factory { PrepareMealRequestLogic(get(), get(), get()) }
    single { FoldedMealRedirectStore() }
    single { MealConvergenceDiagnostics(get()) }
//pending:    factory { HandleMealResponseLogic(get(), get(), get(), get(), get(), get(), get()) }
//pending:    factory { GetFamilyMembersLogic(get(), get(), get()) }
//pending:    factory { DeleteFamilyMembersLogic(get(), get(), get()) }
    factory { FoodPhotosPostLogic(get(), get(), get(), get()) }
//pending:    factory { FoodsDeleteLogic(get(), get(), get()) }
//pending:    factory { FoodsByIdsGetLogic(get(), get(), get()) }
//pending:    factory { FoodsGetLogic(get(), get(), get(), get()) }
//pending:    factory { FoodsPatchLogic(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
//pending:    factory { FoodsPostLogic(get(), get(), get(), get(), get(), get(), get(), get()) }
//pending:    factory { SportsGetLogic(get(), get()) }
//pending:    factory { TagsGetLogic(get(), get(), get()) }
//pending:    factory { UnitsGetLogic(get(), get(), get()) }
//pending:    factory { UserDevicesPostLogic(get(), get()) }
//pending:    factory { UserGetLogic(get(), get(), get(), get(), get()) }
    factory { UserDeleteLogic(get(), get()) }
//pending:    factory { UserPatchLogic(get(), get(), get(), get(), get(), get()) }
    factory { WorkoutsDeleteLogic(get(), get(), get(), get()) }
    factory { WorkoutsPatchLogic(get(), get(), get(), get(), get()) }
    factory { WorkoutsPostLogic(get(), get(), get(), get(), get(), get()) }
}
