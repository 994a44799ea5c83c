/*
 * Gives, by classId, either the notification saving use case over the user repository or a new
 * CrashlyticsLoggerInterceptor.
 */
package com.peldario.app.di

import com.peldario.app.data.remote.interceptor.CrashlyticsLoggerInterceptor
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.NotificationsSaveUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UseCaseModuleLambda21(
    private val classId: Int
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
          // The interceptor has no dependencies, so its branch looks nothing up in the scope. Each
          // call here builds a fresh one, and whether it is reused depends on how the definition
          // is registered.
          when (classId) {
              0->
                  return NotificationsSaveUseCase(
                      userRepository = scope.get<UserRepository>(null, null))
              else->
                  return CrashlyticsLoggerInterceptor()
          }
    }
}
