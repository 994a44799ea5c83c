/*
 * Builds, by classId, a MealsPostLogic (0) or a LoadShoppingListDataUseCase (1) from a Koin scope
 * passed as p1, and for any other id picks one of two values as a thread context element. Unlike
 * the patch wiring, MealsPostLogic also receives a SyncInstallId but no convergence diagnostics.
 * The shopping-list loader combines the meal DAO with the family member, meal-with-foods and user
 * loaders. The nullable p1 and result let the last branch report that neither argument was an
 * element.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.dao.UserMealDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.domain.LoadFamilyMembersUseCase
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.meal.LoadMealWithUserMealFamilyMembersAndFoodsUseCase
import com.peldario.app.domain.shoppinglist.LoadShoppingListDataUseCase
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.SyncInstallId
import com.peldario.app.service.sync.SyncRejectionStore
import com.peldario.app.service.sync.meal.HandleMealResponseLogic
import com.peldario.app.service.sync.meal.MealsPostLogic
import com.peldario.app.service.sync.meal.PrepareMealRequestLogic
import kotlinx.coroutines.ThreadContextElement
import org.koin.core.scope.Scope

class LogicModuleLambda43(val classId: Int): Function2<Any?, Any, Any?> {

    override fun invoke(p1: Any?, p2: Any): Any? = 
        when(classId) {
            0 -> MealsPostLogic(
            (p1 as Scope).get<SyncErrorHandler>(), 
            p1.get<BackOffice>(), 
            p1.get<UserMealDao>(), 
            p1.get<PrepareMealRequestLogic>(), 
            p1.get<HandleMealResponseLogic>(), 
            p1.get<Logger>(), 
            p1.get<SyncInstallId>(), 
            p1.get<SyncRejectionStore>()
        )
            1 -> LoadShoppingListDataUseCase(
            (p1 as Scope).get<UserMealDao>(), 
            p1.get<LoadFamilyMembersUseCase>(), 
            p1.get<LoadMealWithUserMealFamilyMembersAndFoodsUseCase>(), 
            p1.get<LoadUserUseCase>()
        )
            // Keeps the first thread context element found
            else -> {
          // p1 must be null or an element, because this cast throws on anything else, while p2
          // goes through a safe cast and may be any value. With p1 = null and p2 an element, the
          // result is p2. With neither an element, the result is null.
          val elem0 = p1 as ThreadContextElement<*>?
          val elem1 = p2 as? ThreadContextElement<*>
          when {
            elem0 != null -> elem0
            elem1 != null -> elem1
            else -> null
          }
        }
        }
}
