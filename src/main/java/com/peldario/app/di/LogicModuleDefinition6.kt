/*
 * Serves as a Koin definition that builds an object chosen by the stored classId. Id 0 builds
 * MealConvergenceDiagnostics from the scope's Logger; any other id builds CreateRecipeDraftUseCase
 * from a food-loading use case and three DAOs.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.dao.FoodIngredientDao
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.data.local.dao.UnitDao
import com.peldario.app.domain.food.LoadFoodWithUnitsUseCase
import com.peldario.app.domain.recipe.new_.CreateRecipeDraftUseCase
import com.peldario.app.service.sync.meal.MealConvergenceDiagnostics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogicModuleDefinition6(private val classId: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call builds a new instance, and every scope.get resolves its dependency at that moment,
     * so a missing definition fails only when this branch runs.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = when (classId) {
        0 -> MealConvergenceDiagnostics(scope.get<Logger>())
        else -> CreateRecipeDraftUseCase(scope.get<LoadFoodWithUnitsUseCase>(), scope.get<UnitDao>(), scope.get<FoodPhotoDao>(), scope.get<FoodIngredientDao>())
    }
}
