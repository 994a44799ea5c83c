/*
 * Serves as a Koin definition chosen by the stored classId. Id 0 builds DeleteFamilyMembersLogic
 * from three scope lookups.
 */
package com.peldario.app.di

import com.peldario.app.BaseApplication
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.family.FamilyRepository
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.family.DeleteFamilyMembersLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogicModuleDefinition9(private val classId: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Any other id returns the existing BaseApplication.instance instead of building an object.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any = when (classId) {
        0 -> DeleteFamilyMembersLogic(scope.get<BackOffice>(), scope.get<FamilyRepository>(), scope.get<SyncErrorHandler>())
        else -> BaseApplication.instance
    }
}
