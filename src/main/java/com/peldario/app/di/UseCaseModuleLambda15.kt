/*
 * Builds one of two unrelated objects for Koin, chosen by the classId fixed at construction: the
 * use case that sends user feedback, or an OkHttp logging interceptor. Koin passes the resolving
 * scope and any call-time parameters. The parameters are never read here, and every dependency
 * comes from the scope without a qualifier.
 */
package com.peldario.app.di

import com.peldario.app.data.EnvironmentInfo
import com.peldario.app.data.remote.FitQApi
import com.peldario.app.domain.bugreport.SendUserFeedbackUseCase
import com.peldario.app.service.fcm.FirebaseInstallationIdProvider
import kotlin.jvm.functions.Function2
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UseCaseModuleLambda15(
    private val classId: Int
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
          // With classId 0, the three feedback dependencies are resolved from the same scope. Any
          // other value, negative ones included, falls to the interceptor branch.
          when (classId) {
              0->
                  return SendUserFeedbackUseCase(
                      fitqApi = scope.get<FitQApi>(null, null),
                      environmentInfo = scope.get<EnvironmentInfo>(null, null),
                      firebaseInstallationIdProvider = scope.get<FirebaseInstallationIdProvider>(null, null))
              else->
                  return HttpLoggingInterceptor().apply {
                      // NONE keeps request and response lines, headers and bodies out of the
                      // device log for every call through a client using this interceptor.
                      level = HttpLoggingInterceptor.Level.NONE
                  }
          }
    }
}
