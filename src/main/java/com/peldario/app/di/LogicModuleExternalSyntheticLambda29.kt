/*
 * Returns a UnitsGetLogic for classId 0 or a SaveAndReloadFoodUseCase for any other classId,
 * constructing each from instances looked up in the Koin scope.
 */
package com.peldario.app.di

import com.peldario.app.data.local.dao.SyncTimeDao
import com.peldario.app.data.local.dao.UnitDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.food.FoodRepository
import com.peldario.app.domain.SaveAndReloadFoodUseCase
import com.peldario.app.service.sync.unit.UnitsGetLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogicModuleExternalSyntheticLambda29(
    private val classId: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (classId) {
            // Follows the same pattern as TagsGetLogic: BackOffice, its own DAO (UnitDao here) and
            // SyncTimeDao, resolved in that order.
            0 -> UnitsGetLogic(
                scope.get(BackOffice::class, null, null),
                scope.get(UnitDao::class, null, null),
                scope.get(SyncTimeDao::class, null, null),
            )
            else -> SaveAndReloadFoodUseCase(
                scope.get(FoodRepository::class, null, null),
            )
        }
    }
}
