/*
 * Builds a TagsGetLogic from BackOffice, TagDao and SyncTimeDao when classId is 0, and otherwise
 * an UpdateUserCrowdsourcedPublicFoodsUseCase; the parameters holder is not used.
 */
package com.peldario.app.di

import com.peldario.app.data.local.dao.SyncTimeDao
import com.peldario.app.data.local.dao.TagDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.domain.database.UpdateUserCrowdsourcedPublicFoodsUseCase
import com.peldario.app.service.sync.tag.TagsGetLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogicModuleExternalSyntheticLambda28(
    private val classId: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // For the else branch, the scope must hold a definition for the nested Delegate type of
        // UpdateUserCrowdsourcedPublicFoodsUseCase, which is resolved as the use case's only
        // argument.
        return when (classId) {
            0 -> TagsGetLogic(
                scope.get(BackOffice::class, null, null),
                scope.get(TagDao::class, null, null),
                scope.get(SyncTimeDao::class, null, null),
            )
            else -> UpdateUserCrowdsourcedPublicFoodsUseCase(scope.get(UpdateUserCrowdsourcedPublicFoodsUseCase.Delegate::class, null, null))
        }
    }
}
