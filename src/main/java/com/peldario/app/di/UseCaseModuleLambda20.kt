/*
 * Creates, per classId, one of two objects. One is the notification item loader, which needs the
 * Android context and the user repository. The other is the web service built by MyFitnessBuilder.
 */
package com.peldario.app.di

import com.peldario.app.data.remote.myFitness.model.MyFitnessBuilder
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.NotificationItemsLoadUseCase
import kotlin.jvm.functions.Function2
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class UseCaseModuleLambda20(
    private val classId: Int
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
          // androidContext() reads the context registered when Koin was started and throws if none
          // was set. The other branch asks for the client named "not_authenticated", so that
          // definition must exist.
          when (classId) {
              0->
                  return NotificationItemsLoadUseCase(
                      context = scope.androidContext(),
                      userRepository = scope.get<UserRepository>(null, null))
              else->
                  return MyFitnessBuilder(
                      okHttpClient = scope.get<OkHttpClient>(
                          StringQualifier("not_authenticated"), null)).build()
          }
    }
}
