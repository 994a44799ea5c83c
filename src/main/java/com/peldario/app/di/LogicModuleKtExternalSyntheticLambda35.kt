/*
 * When classId is 0, builds a DefaultSyncErrorHandler around a Logger. Otherwise builds a
 * CreateRecipeComponentUseCase from FoodIngredientDao and LoadFoodWithUnitsUseCase. Every argument
 * is taken from the Koin scope.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.dao.FoodIngredientDao
import com.peldario.app.domain.food.LoadFoodWithUnitsUseCase
import com.peldario.app.domain.recipe.CreateRecipeComponentUseCase
import com.peldario.app.service.sync.DefaultSyncErrorHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions of the logic module; classId selects which one is built.
class LogicModuleKtExternalSyntheticLambda35(val classId: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (classId) {
            0 -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                // Only Logger is looked up, and each run of this branch constructs a new handler
                // object.
                return DefaultSyncErrorHandler(scope.get<Logger>())
            }
            else -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                return CreateRecipeComponentUseCase(scope.get<FoodIngredientDao>(), scope.get<LoadFoodWithUnitsUseCase>())
            }
        }
    }
}
