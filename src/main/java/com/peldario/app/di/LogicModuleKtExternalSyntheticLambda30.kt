/*
 * With classId 0, builds a UserDevicesPostLogic wired with UserSettings and BackOffice from the
 * Koin scope. With any other classId, builds a ParseDecimalInputUseCase.
 */
package com.peldario.app.di

import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.domain.ParseDecimalInputUseCase
import com.peldario.app.service.sync.user.UserDevicesPostLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions of the logic module; classId selects which one is built.
class LogicModuleKtExternalSyntheticLambda30(val classId: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (classId) {
            0 -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                return UserDevicesPostLogic(scope.get<UserSettings>(), scope.get<BackOffice>())
            }
            else -> {
                val scope = first as Scope
                val parametersHolder = second as ParametersHolder
                // Nothing is needed from the scope, so each call returns a fresh instance built by
                // the no-argument constructor.
                return ParseDecimalInputUseCase()
            }
        }
    }
}
