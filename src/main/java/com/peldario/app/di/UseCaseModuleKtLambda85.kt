/*
 * Builds either the food amount data use case or the recipe browsing presenter for the dependency
 * container. The use case is assembled from three other use cases. One of them is the type
 * UseCaseModuleKtLambda84 builds with classId 0, so that definition must be registered for this
 * one to resolve.
 */
package com.peldario.app.di

import com.peldario.app.common.SchedulerProvider
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.browserecipes.LoadRecipeNameWithPhotoUseCase
import com.peldario.app.domain.food.LoadFoodAmountDataUseCase
import com.peldario.app.domain.food.LoadFoodWithUnitsUseCase
import com.peldario.app.domain.meal.plan.CalculatePlannedMealSuggestedAmountUseCase
import com.peldario.app.presentation.browserecipes.BrowseRecipesContract
import com.peldario.app.presentation.browserecipes.BrowseRecipesPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// classId selects which of the two definitions this factory builds
class UseCaseModuleKtLambda85(val classId: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Every classId except 0 yields BrowseRecipesPresenter, whose only call-site value is the view
     * at holder index 0.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = when (classId){
        // Uses no parameters from p2; all three dependencies come from the scope.
        0 -> LoadFoodAmountDataUseCase(
            loadFoodWithUnitsUseCase = p1.get<LoadFoodWithUnitsUseCase>(),
            calculatePlannedMealSuggestedAmountUseCase = p1.get<CalculatePlannedMealSuggestedAmountUseCase>(),
            loadUserUseCase = p1.get<LoadUserUseCase>())
        else -> BrowseRecipesPresenter(
        view = p2.elementAt(0, BrowseRecipesContract.View::class),
        analytics = p1.get<Analytics>(),
        schedulerProvider = p1.get<SchedulerProvider>(),
        loadUserUseCase = p1.get<LoadUserUseCase>(),
        loadRecipeNameWithPhotoUseCase = p1.get<LoadRecipeNameWithPhotoUseCase>(),
        logger = p1.get<Logger>()
    )

    }
}
