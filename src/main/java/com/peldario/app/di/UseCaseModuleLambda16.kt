/*
 * Koin factory function that picks by classId. It either builds the use case that saves a
 * subscription to the user, using a user loader and the user repository, or builds the back-office
 * service over an OkHttp client.
 */
package com.peldario.app.di

import com.peldario.app.data.remote.BackOfficeBuilder
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.domain.subscription.SaveSubscriptionToUserUseCase
import kotlin.jvm.functions.Function2
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class UseCaseModuleLambda16(
    private val classId: Int
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
          // Any classId other than 0 takes the client registered under the "authenticated" string
          // qualifier. If no client of that name is defined, the Koin lookup throws.
          when (classId) {
              0->
                  return SaveSubscriptionToUserUseCase(
                      luuc = scope.get<LoadUserUseCase>(null, null),
                      userRepository = scope.get<UserRepository>(null, null))
              else->
                  return BackOfficeBuilder(
                      okHttpClient = scope.get<OkHttpClient>(
                          StringQualifier("authenticated"), null)).build()
          }
    }
}
