/*
 * Koin definition that ignores its scope and parameters and always returns the AppConfHelper
 * object itself.
 */
package com.peldario.app.di

import com.peldario.app.AppConfHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppConfHelperDefinition : Function2<Scope, ParametersHolder, AppConfHelper> {
    override fun invoke(scope: Scope, args: ParametersHolder) = AppConfHelper
}
