/*
 * Produces a FoodsPatchLogic when classId is 0 and a ChangeUserCarbohydratesTargetUseCase
 * otherwise, each assembled from definitions in the Koin scope. FoodsPatchLogic takes nine
 * collaborators, among them FoodsByIdsGetLogic, the type LogicModuleExternalSyntheticLambda22
 * builds for classId 0, so that type must be resolvable in the same scope.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodIngredientDao
import com.peldario.app.data.local.dao.FoodUnitDao
import com.peldario.app.data.local.dao.TagDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.ChangeUserCarbohydratesTargetUseCase
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.SyncRejectionStore
import com.peldario.app.service.sync.food.FoodsByIdsGetLogic
import com.peldario.app.service.sync.food.FoodsPatchLogic
import com.peldario.app.service.sync.food.RecipeCopyRequiredNoticeStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogicModuleExternalSyntheticLambda25(
    private val classId: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (classId) {
            // All nine lookups happen before the constructor runs, so a missing definition for any
            // of them throws and no FoodsPatchLogic is created.
            0 -> FoodsPatchLogic(
                scope.get(SyncErrorHandler::class, null, null),
                scope.get(BackOffice::class, null, null),
                scope.get(FoodDao::class, null, null),
                scope.get(FoodIngredientDao::class, null, null),
                scope.get(FoodUnitDao::class, null, null),
                scope.get(Logger::class, null, null),
                scope.get(SyncRejectionStore::class, null, null),
                scope.get(FoodsByIdsGetLogic::class, null, null),
                scope.get(RecipeCopyRequiredNoticeStore::class, null, null),
            )
            else -> ChangeUserCarbohydratesTargetUseCase(
                scope.get(LoadUserUseCase::class, null, null),
                scope.get(UserRepository::class, null, null),
                scope.get(TagDao::class, null, null),
            )
        }
    }
}
