/*
 * Chooses by classId between building a PrepareMealRequestLogic (0) or a
 * LoadPreviouslyConsumedCopyableMealsUseCase (1) and, for any other id, adding one thread context
 * element to a ThreadState. In the two building branches p1 must be a Koin Scope and p2 is unused.
 * In the last branch p1 must be a ThreadState, and that same state is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.peldario.app.di

import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.UserMealDao
import com.peldario.app.data.local.dao.UserMealFoodDao
import com.peldario.app.data.repository.mealmember.UserMealFamilyMemberRepository
import com.peldario.app.domain.meal.LoadPreviouslyConsumedCopyableMealsUseCase
import com.peldario.app.service.sync.meal.PrepareMealRequestLogic
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState
import org.koin.core.scope.Scope

class LogicModuleLambda4(val classId: Int): Function2<Any, Any, Any> {

    override fun invoke(p1: Any, p2: Any): Any = 
        when(classId) {
            // After the cast on the first argument, p1 is smart-cast to Scope for the remaining
            // get calls.
            0 -> PrepareMealRequestLogic(
                     (p1 as Scope).get<FoodDao>(), 
                     p1.get<UserMealFoodDao>(), 
                     p1.get<UserMealFamilyMemberRepository>()
                 )
            1 -> LoadPreviouslyConsumedCopyableMealsUseCase(
                     (p1 as Scope).get<UserMealDao>()
                 )
            // Stores the previous value of every thread context element in the state
            else -> (p1 as ThreadState)
            .apply {
          if (p2 is ThreadContextElement<*>) {
            // updateThreadContext installs p2 on the current thread and returns the value it
            // replaced, which the ThreadContextElement contract later hands back to
            // restoreThreadContext. The index i advances once per element, so the old value and
            // its element stay paired at slot i - 1.
            val oldValue = p2.updateThreadContext(context)
            values[i++] = oldValue
            elements[i - 1] = p2 as ThreadContextElement<Any?>
          }
        }
        }
}
