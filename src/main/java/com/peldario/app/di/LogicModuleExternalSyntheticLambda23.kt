/*
 * Returns a FoodsGetLogic when classId is 0 and a DeleteUserUseCase otherwise, pulling every
 * collaborator out of the Koin scope given to invoke.
 */
package com.peldario.app.di

import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.SyncTimeDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.domain.user.DeleteUserUseCase
import com.peldario.app.service.sync.food.FoodSyncProgressStore
import com.peldario.app.service.sync.food.FoodsGetLogic
import com.peldario.app.service.sync.user.UserDeleteLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogicModuleExternalSyntheticLambda23(
    private val classId: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Only 0 is matched explicitly, and the else branch catches every other value, so an id
        // such as 5 still produces a DeleteUserUseCase instead of failing.
        return when (classId) {
            0 -> FoodsGetLogic(
                scope.get(BackOffice::class, null, null),
                scope.get(FoodDao::class, null, null),
                scope.get(SyncTimeDao::class, null, null),
                scope.get(FoodSyncProgressStore::class, null, null),
            )
            else -> DeleteUserUseCase(
                scope.get(UserDeleteLogic::class, null, null),
            )
        }
    }
}
