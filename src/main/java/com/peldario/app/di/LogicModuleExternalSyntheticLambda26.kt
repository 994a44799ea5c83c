/*
 * Builds a FoodsPostLogic for classId 0 and a TokenLoginUseCase for any other id, resolving every
 * constructor argument from the Koin scope and never reading the parameters holder. FoodsPostLogic
 * shares SyncErrorHandler, BackOffice, the three food DAOs, Logger and SyncRejectionStore with the
 * FoodsPatchLogic that LogicModuleExternalSyntheticLambda25 builds, and adds SyncInstallId.
 */
package com.peldario.app.di

import com.peldario.app.auth.TokenLoginUseCase
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodIngredientDao
import com.peldario.app.data.local.dao.FoodUnitDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.domain.remoteConfig.ResetRemoteConfigUseCase
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.SyncInstallId
import com.peldario.app.service.sync.SyncRejectionStore
import com.peldario.app.service.sync.food.FoodsPostLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogicModuleExternalSyntheticLambda26(
    private val classId: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (classId) {
            // SyncErrorHandler comes first here, while BackOffice leads in FoodPhotosPostLogic and
            // FoodsDeleteLogic; the order follows each constructor, not a shared convention.
            0 -> FoodsPostLogic(
                scope.get(SyncErrorHandler::class, null, null),
                scope.get(BackOffice::class, null, null),
                scope.get(FoodDao::class, null, null),
                scope.get(FoodIngredientDao::class, null, null),
                scope.get(FoodUnitDao::class, null, null),
                scope.get(Logger::class, null, null),
                scope.get(SyncInstallId::class, null, null),
                scope.get(SyncRejectionStore::class, null, null),
            )
            else -> TokenLoginUseCase(
                scope.get(BackOffice::class, null, null),
                scope.get(AppSettings::class, null, null),
                scope.get(ResetRemoteConfigUseCase::class, null, null),
            )
        }
    }
}
