/*
 * Resolves constructor dependencies from a Koin scope to build one of two objects. With classId 0
 * it returns a UserGetLogic fed by BackOffice, the user-day and user DAOs, Analytics and
 * SendUserSubscriptionChangedEventUseCase. With any other classId it returns a
 * LoadFoodWithUnitsUseCase. The scope must hold a definition for each requested type, or
 * construction stops at the first missing one.
 */
package com.peldario.app.di

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodUnitDao
import com.peldario.app.data.local.dao.UnitDao
import com.peldario.app.data.local.dao.UserDao
import com.peldario.app.data.local.dao.UserDayDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.domain.food.LoadFoodWithUnitsUseCase
import com.peldario.app.domain.user.SendUserSubscriptionChangedEventUseCase
import com.peldario.app.service.sync.food.FoodsByIdsGetLogic
import com.peldario.app.service.sync.user.UserGetLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions of the logic module; classId selects which one is built.
class LogicModuleKtExternalSyntheticLambda31(val classId: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (classId) {
            0 -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                return UserGetLogic(scope.get<BackOffice>(), scope.get<UserDayDao>(), scope.get<UserDao>(), scope.get<Analytics>(), scope.get<SendUserSubscriptionChangedEventUseCase>())
            }
            else -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                // Arguments resolve left to right, so the three DAOs are looked up before
                // FoodsByIdsGetLogic, which is itself obtained from the scope rather than
                // constructed here.
                return LoadFoodWithUnitsUseCase(scope.get<FoodDao>(), scope.get<FoodUnitDao>(), scope.get<UnitDao>(), scope.get<FoodsByIdsGetLogic>())
            }
        }
    }
}
