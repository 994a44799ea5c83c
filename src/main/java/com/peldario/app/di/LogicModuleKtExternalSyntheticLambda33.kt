/*
 * Builds either a UserPatchLogic (classId 0) or a ResolveFoodPhotoCandidateUseCase (any other
 * classId) from a Koin scope. The first gathers sync error handling, BackOffice, the user and
 * user-day DAOs, Analytics and SendUserSubscriptionChangedEventUseCase. The second combines
 * FoodDao, LoadFoodWithUnitsUseCase and Logger.
 */
package com.peldario.app.di

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.UserDao
import com.peldario.app.data.local.dao.UserDayDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.domain.food.LoadFoodWithUnitsUseCase
import com.peldario.app.domain.foodphoto.ResolveFoodPhotoCandidateUseCase
import com.peldario.app.domain.user.SendUserSubscriptionChangedEventUseCase
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.user.UserPatchLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions of the logic module; classId selects which one is built.
class LogicModuleKtExternalSyntheticLambda33(val classId: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (classId) {
            0 -> {
                // A first argument that is not a Scope throws ClassCastException here.
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                // Lookups run left to right. A missing definition for any of the six types aborts
                // the call before UserPatchLogic is constructed.
                return UserPatchLogic(scope.get<SyncErrorHandler>(), scope.get<BackOffice>(), scope.get<UserDao>(), scope.get<UserDayDao>(), scope.get<Analytics>(), scope.get<SendUserSubscriptionChangedEventUseCase>())
            }
            else -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                return ResolveFoodPhotoCandidateUseCase(scope.get<FoodDao>(), scope.get<LoadFoodWithUnitsUseCase>(), scope.get<Logger>())
            }
        }
    }
}
