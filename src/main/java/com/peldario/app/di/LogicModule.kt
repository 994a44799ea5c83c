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
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Each single is built lazily on first request and then shared for the life of the Koin container.
 * Each get() resolves by the constructor parameter's type, possibly from other loaded modules. A
 * missing definition fails only when the dependent object is first resolved.
 */
val logicModule = module {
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

    // The null argument is fixed here, so every consumer shares this one cooldown instance.
    single { HealthConnectQuotaCooldown(null) }

    // androidContext() only works if startKoin registered a context; otherwise resolving this
    // definition throws at first use, not at startup.
    single { GoogleFitClientManager(androidContext(), get(), get()) }

    single { ConfGetLogic(get(), get()) }
    single { DaysGetLogic(get(), get(), get(), get(), get()) }
    single { DaysPostLogic(get(), get(), get(), get(), get(), get()) }
    single { DaysPatchLogic(get(), get(), get(), get(), get()) }
    single { DownloadHistoryLogic(get(), get(), get(), get()) }
    single { PostFamilyMembersLogic(get(), get(), get(), get()) }
    single { PatchFamilyMembersLogic(get(), get(), get()) }
    single { FoodPhotosDeleteLogic(get(), get(), get()) }
    single { DeleteUserMealFamilyMembersLogic(get(), get(), get()) }
}
