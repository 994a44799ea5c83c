/*
 * Creates either a WorkoutsDeleteLogic (classId 0) or a CreateRecipeUseCase (any other classId),
 * pulling each constructor argument from the Koin scope passed first. The workout logic combines
 * SyncErrorHandler, FitqApi and the workout and user DAOs. The recipe use case combines food
 * loading, recipe-component creation and FoodRepository.
 */
package com.peldario.app.di

import com.peldario.app.data.local.dao.UserDao
import com.peldario.app.data.local.dao.UserWorkoutDao
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.data.repository.food.FoodRepository
import com.peldario.app.domain.food.LoadFoodWithUnitsUseCase
import com.peldario.app.domain.recipe.CreateRecipeComponentUseCase
import com.peldario.app.domain.recipe.CreateRecipeUseCase
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.workout.WorkoutsDeleteLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions of the logic module; classId selects which one is built.
class LogicModuleKtExternalSyntheticLambda34(val classId: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (classId) {
            0 -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                return WorkoutsDeleteLogic(scope.get<SyncErrorHandler>(), scope.get<FitqApi>(), scope.get<UserWorkoutDao>(), scope.get<UserDao>())
            }
            else -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                // Resolution follows argument order: LoadFoodWithUnitsUseCase, then
                // CreateRecipeComponentUseCase, then FoodRepository.
                return CreateRecipeUseCase(scope.get<LoadFoodWithUnitsUseCase>(), scope.get<CreateRecipeComponentUseCase>(), scope.get<FoodRepository>())
            }
        }
    }
}
