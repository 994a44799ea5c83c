/*
 * Supplies, by classId, one of two objects. One is the login use case, combining the MyFitness
 * service with the user repository. The other is an ApiRequestLimitInterceptor bound to a fixed
 * back-office API base address.
 */
package com.peldario.app.di

import com.peldario.app.data.remote.interceptor.ApiRequestLimitInterceptor
import com.peldario.app.data.remote.myFitness.MyFitness
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.MyFitnessLoginUsecase
import kotlin.jvm.functions.Function2
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UseCaseModuleLambda22(
    private val classId: Int
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
          // The base address is parsed with toHttpUrl on each non-zero call. That parse throws
          // IllegalArgumentException for a malformed string, so a bad edit to the literal surfaces
          // only when the interceptor is first resolved.
          when (classId) {
              0->
                  return MyFitnessLoginUsecase(
                      webService = scope.get<MyFitness>(null, null),
                      userRepository = scope.get<UserRepository>(null, null))
              else->
                  return ApiRequestLimitInterceptor("https://backoffice.app.example/api/v1/".toHttpUrl())
          }
    }
}
