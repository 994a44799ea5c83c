/*
 * Serves as a Koin definition that builds an object chosen by the stored classId. Id 0 builds
 * GetFamilyMembersLogic and any other id builds CopyRecipeUseCase; each branch requests BackOffice
 * from the scope.
 */
package com.peldario.app.di

import com.peldario.app.data.local.dao.FoodDao
import com.peldario.app.data.local.dao.SyncTimeDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.family.FamilyRepository
import com.peldario.app.domain.recipe.copy.CopyRecipeUseCase
import com.peldario.app.service.sync.family.GetFamilyMembersLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogicModuleDefinition8(private val classId: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Any id other than 0 builds the recipe copy use case.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = when (classId) {
        0 -> GetFamilyMembersLogic(scope.get<BackOffice>(), scope.get<FamilyRepository>(), scope.get<SyncTimeDao>())
        else -> CopyRecipeUseCase(scope.get<BackOffice>(), scope.get<FoodDao>())
    }
}
