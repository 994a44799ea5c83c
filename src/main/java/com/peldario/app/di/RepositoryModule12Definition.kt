/*
 * Hands the current Koin scope itself to a new RepositoryModule12, ignoring passed parameters.
 */
package com.peldario.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RepositoryModule12Definition : Function2<Scope, ParametersHolder, RepositoryModule12> {
    override fun invoke(scope: Scope, args: ParametersHolder) = RepositoryModule12(scope)
}
