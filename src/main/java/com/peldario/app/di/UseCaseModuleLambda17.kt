/*
 * Provides, by classId, either the use case that removes an expired subscription through the user
 * repository, or a configured OkHttp client. The client is assembled on one builder in a fixed
 * order: timeouts first, then interceptors in the order OkHttp will run them. build() is called
 * last and fixes that configuration into the returned client.
 */
package com.peldario.app.di

import com.peldario.app.data.remote.fitq.FitqApiHeaderInterceptor
import com.peldario.app.data.remote.interceptor.FitQRequestHeadersInterceptor
import com.peldario.app.data.remote.interceptor.HttpLoggerInterceptor
import com.peldario.app.data.remote.interceptor.NetworkConnectionInterceptor
import com.peldario.app.data.remote.interceptor.ResponseInterceptor
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.subscription.RemoveExpiredSubscriptionFromUserUseCase
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function2
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UseCaseModuleLambda17(
    private val classId: Int
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
          when (classId) {
              0->
                  return RemoveExpiredSubscriptionFromUserUseCase(
                      userRepository = scope.get<UserRepository>(null, null))
              else->
                  return run {
                      // All three timeouts are 60 seconds, so a connect, read or write that makes
                      // no progress for one minute fails the call.
                      val builder = OkHttpClient.Builder()
                      builder.connectTimeout(60, TimeUnit.SECONDS)
                      builder.readTimeout(60, TimeUnit.SECONDS)
                      builder.writeTimeout(60, TimeUnit.SECONDS)
                      val requestHeadersInterceptor =
                          scope.get<FitQRequestHeadersInterceptor>(null, null) as
                              Interceptor
                      // Network interceptors sit closest to the wire and are skipped when a
                      // response is served from cache. This header interceptor and the logger
                      // below belong to that chain.
                      builder.networkInterceptors().add(requestHeadersInterceptor)
                      // Application interceptors run in the order they are added here: this header
                      // interceptor, then the connection check, then the response handler. Each
                      // one wraps those added after it, and all run before any network
                      // interceptor.
                      builder.interceptors().add(FitqApiHeaderInterceptor())
                      builder.networkInterceptors().add(scope.get<HttpLoggerInterceptor>(null,
                          null) as Interceptor)
                      builder.interceptors().add(scope.get<NetworkConnectionInterceptor>(null,
                          null) as Interceptor)
                      builder.interceptors().add(scope.get<ResponseInterceptor>(null, null) as Interceptor)
                      builder.build()
                  }
          }
    }
}
