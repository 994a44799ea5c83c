/*
 * Koin factory function that creates the weight saving use case from the user repository and the
 * app database, both resolved from the scope without a qualifier.
 */
package com.peldario.app.di

import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.SaveWeightUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UseCaseModuleLambda78() : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
          return SaveWeightUseCase(
              userRepository = scope.get<UserRepository>(null, null),
              appDatabase = scope.get<AppDatabase>(null, null))
    }
}
