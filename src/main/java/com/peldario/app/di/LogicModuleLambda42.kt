/*
 * Builds, by classId, a MealsPatchLogic (0) or a CreateShoppingListUseCase (1) from a Koin scope
 * passed as p1, and for any other id acts as a counting step over thread context elements.
 * MealsPatchLogic gets the error handler, back office client, meal DAO, request-preparing and
 * response-handling logic, convergence diagnostics, logger and rejection store. The shopping-list
 * use case gets the weight correction multiplier, the ingredient and food DAOs, the edit-meal
 * loader and user settings.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodIngredientDao
import com.peldario.app.data.local.dao.UserMealDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.domain.meal.LoadMealWeightCorrectionMultiplierUseCase
import com.peldario.app.domain.meal.add.LoadDataForEditMealUseCase
import com.peldario.app.domain.shoppinglist.CreateShoppingListUseCase
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.SyncRejectionStore
import com.peldario.app.service.sync.meal.HandleMealResponseLogic
import com.peldario.app.service.sync.meal.MealConvergenceDiagnostics
import com.peldario.app.service.sync.meal.MealsPatchLogic
import com.peldario.app.service.sync.meal.PrepareMealRequestLogic
import kotlinx.coroutines.ThreadContextElement
import org.koin.core.scope.Scope

class LogicModuleLambda42(val classId: Int): Function2<Any, Any, Any> {

    override fun invoke(p1: Any, p2: Any): Any = 
        when(classId) {
            0 -> MealsPatchLogic(
            (p1 as Scope).get<SyncErrorHandler>(), 
            p1.get<BackOffice>(), 
            p1.get<UserMealDao>(), 
            p1.get<PrepareMealRequestLogic>(), 
            p1.get<HandleMealResponseLogic>(), 
            p1.get<MealConvergenceDiagnostics>(), 
            p1.get<Logger>(), 
            p1.get<SyncRejectionStore>()
        )
            1 -> CreateShoppingListUseCase(
            (p1 as Scope).get<LoadMealWeightCorrectionMultiplierUseCase>(), 
            p1.get<FoodIngredientDao>(), 
            p1.get<FoodDao>(), 
            p1.get<LoadDataForEditMealUseCase>(), 
            p1.get<UserSettings>()
        )
            // Counts thread context elements; a single element is returned as itself
            else -> if (p2 is ThreadContextElement<*>) {
                // p1 is the running tally: an Int is used as is, and anything else counts as 1.
                // With p1 = 2 and an element p2 the result is 3. A non-Int p1 with an element
                // gives 2. With p1 = 0 the element itself is returned instead of a number. When p2
                // is not an element, p1 passes through unchanged.
                val count = p1 as? Int ?: 1
                if (count == 0) p2 else count + 1
            } else {
                p1
            }
        }
}
