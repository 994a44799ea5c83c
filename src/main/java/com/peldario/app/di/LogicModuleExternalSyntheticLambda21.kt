/*
 * Chooses by classId which object to build from a Koin scope: 0 yields a FoodsDeleteLogic, while
 * 1, -1 or any other value yields a SyncUserToServerUseCase that wraps a resolved UserPatchLogic.
 */
package com.peldario.app.di

import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.domain.SyncUserToServerUseCase
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.food.FoodsDeleteLogic
import com.peldario.app.service.sync.user.UserPatchLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogicModuleExternalSyntheticLambda21(
    private val classId: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (classId) {
            // Lookups run left to right, so BackOffice is resolved before FoodDao and
            // SyncErrorHandler; if a later lookup throws, the earlier ones have already been
            // obtained.
            0 -> FoodsDeleteLogic(
                scope.get(BackOffice::class, null, null),
                scope.get(FoodDao::class, null, null),
                scope.get(SyncErrorHandler::class, null, null),
            )
            else -> SyncUserToServerUseCase(
                scope.get(UserPatchLogic::class, null, null),
            )
        }
    }
}
