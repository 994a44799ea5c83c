/*
 * Koin factory function that chooses by classId. It returns either the use case that asks the user
 * repository whether the user lacks a subscription, or the API produced by FitQApiBuilder.
 */
package com.peldario.app.di

import com.peldario.app.data.remote.FitQApiBuilder
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.auth.HasNoSubscriptionUseCase
import kotlin.jvm.functions.Function2
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class UseCaseModuleLambda18(
    private val classId: Int
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
          // Any classId but 0 resolves the client named "fitq_authenticated". This is a separate
          // definition from the "fitq" client that FitqApiBuilder receives, so the two builders do
          // not share a client.
          when (classId) {
              0->
                  return HasNoSubscriptionUseCase(
                      userRepository = scope.get<UserRepository>(null, null))
              else->
                  return FitQApiBuilder(
                      okHttpClient = scope.get<OkHttpClient>(
                          StringQualifier("fitq_authenticated"), null)).build()
          }
    }
}
