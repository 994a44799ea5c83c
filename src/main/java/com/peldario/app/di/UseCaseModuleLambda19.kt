/*
 * Yields, by classId, either the use case that rolls back the sync database using the registered
 * database parameters, or the API built by FitqApiBuilder over an OkHttp client.
 */
package com.peldario.app.di

import com.peldario.app.data.remote.fitq.FitqApiBuilder
import com.peldario.app.domain.database.RollbackSyncDatabaseUseCase
import com.peldario.app.service.DatabaseParameters
import kotlin.jvm.functions.Function2
import okhttp3.OkHttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class UseCaseModuleLambda19(
    private val classId: Int
) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? {
          // A non-zero classId asks for the client qualified "fitq". FitqApiBuilder here differs
          // in case and package from FitQApiBuilder, which is given "fitq_authenticated".
          when (classId) {
              0->
                  return RollbackSyncDatabaseUseCase(
                      databaseParameters = scope.get<DatabaseParameters>(null, null))
              else->
                  return FitqApiBuilder(
                      okHttpClient = scope.get<OkHttpClient>(
                          StringQualifier("fitq"), null)).build()
          }
    }
}
