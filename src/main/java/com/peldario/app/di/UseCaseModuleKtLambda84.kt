/*
 * Builds either the planned meal suggested amount use case or the food search presenter for the
 * dependency container. The use case branch needs only scope lookups, while the presenter branch
 * also takes one positional parameter, its view. The CalculatePlannedMealSuggestedAmountUseCase
 * built here is the type that the classId 0 branch of UseCaseModuleKtLambda85 requests from the
 * scope.
 */
package com.peldario.app.di

import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.common.tooltips.TooltipService
import com.peldario.app.data.repository.day.DayRepository
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.food.LoadFoodWithUnitsUseCase
import com.peldario.app.domain.food.SearchFoodsRemoteFallbackUseCase
import com.peldario.app.domain.food.SearchFoodsUseCase
import com.peldario.app.domain.meal.plan.CalculatePlannedMealSuggestedAmountUseCase
import com.peldario.app.presentation.searchfood.SearchFoodContract
import com.peldario.app.presentation.searchfood.SearchFoodPresenter
import com.peldario.app.service.fcm.FirebaseRemoteConfigService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// classId selects which of the two definitions this factory builds
class UseCaseModuleKtLambda84(val classId: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Any classId other than 0 builds SearchFoodPresenter, which reads only index 0 of the holder.
     * Extra parameters are ignored, but an empty holder makes elementAt fail.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (classId) {
        // Both dependencies come from the scope on each call, so the container must also define
        // LoadFoodWithUnitsUseCase and DayRepository.
        0 -> CalculatePlannedMealSuggestedAmountUseCase(
            loadFoodWithUnitsUseCase = p1.get<LoadFoodWithUnitsUseCase>(),
            dayRepository = p1.get<DayRepository>()
        )
        else -> SearchFoodPresenter(
            view = p2.elementAt(0, SearchFoodContract.View::class),
            analytics = p1.get<Analytics>(),
            schedulerProvider = p1.get<SchedulerProvider>(),
            tooltipService = p1.get<TooltipService>(),
            loadUserUseCase = p1.get<LoadUserUseCase>(),
            searchFoodsUseCase = p1.get<SearchFoodsUseCase>(),
            searchFoodsRemoteFallbackUseCase = p1.get<SearchFoodsRemoteFallbackUseCase>(),
            userSettings = p1.get<UserSettings>(),
            remoteConfig = p1.get<FirebaseRemoteConfigService>(),
            logger = p1.get<Logger>()
        )
    }
}
