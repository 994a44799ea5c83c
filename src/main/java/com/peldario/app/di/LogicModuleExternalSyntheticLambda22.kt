/*
 * Builds either a FoodsByIdsGetLogic (classId 0) or a SaveUserUseCase (any other classId) from
 * dependencies held in the Koin scope, ignoring the parameters holder.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.SaveUserUseCase
import com.peldario.app.service.sync.food.FoodsByIdsGetLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogicModuleExternalSyntheticLambda22(
    private val classId: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (classId) {
            // Arguments are positional, so their order must match the FoodsByIdsGetLogic
            // constructor's parameter order.
            0 -> FoodsByIdsGetLogic(
                scope.get(BackOffice::class, null, null),
                scope.get(FoodDao::class, null, null),
                scope.get(Logger::class, null, null),
            )
            else -> SaveUserUseCase(
                scope.get(UserRepository::class, null, null),
            )
        }
    }
}
