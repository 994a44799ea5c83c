/*
 * Builds one of two objects from a Koin scope: classId 0 gives a FoodPhotosPostLogic, and any
 * other value gives a ChangeUserRemoveFastCarbsUseCase, with each constructor argument looked up
 * in the scope passed to invoke.
 */
package com.peldario.app.di

import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.FoodPhotoDao
import com.peldario.app.data.local.dao.TagDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.chatbot.ChangeUserRemoveFastCarbsUseCase
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.food.FoodPhotosPostLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * classId is fixed at construction, so a given instance builds the same type on every call.
 */
class LogicModuleExternalSyntheticLambda20(
    private val classId: Int,
) : (Scope, ParametersHolder) -> Any {
    /**
     * The parameters holder is never read, so every dependency comes from scope; a missing
     * definition makes the lookup throw instead of returning a value.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (classId) {
            0 -> FoodPhotosPostLogic(
                scope.get(BackOffice::class, null, null),
                scope.get(FoodDao::class, null, null),
                scope.get(FoodPhotoDao::class, null, null),
                scope.get(SyncErrorHandler::class, null, null),
            )
            else -> ChangeUserRemoveFastCarbsUseCase(
                scope.get(LoadUserUseCase::class, null, null),
                scope.get(UserRepository::class, null, null),
                scope.get(TagDao::class, null, null),
            )
        }
    }
}
