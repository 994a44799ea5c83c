/*
 * Builds either a SendUserRegistrationCompletedEventUseCase over the analytics service (classId 0)
 * or a SyncDatabasePresenter for a view the caller supplies. Every other dependency is resolved
 * from the Koin scope when invoke runs.
 */
package com.peldario.app.di

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.domain.database.RollbackSyncDatabaseUseCase
import com.peldario.app.domain.user.SendUserRegistrationCompletedEventUseCase
import com.peldario.app.presentation.syncdb.SyncDatabaseContract
import com.peldario.app.presentation.syncdb.SyncDatabasePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// classId 0 builds the use case, any other value builds the presenter
class UseCaseModuleKtExternalSyntheticLambda95(val classId: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return when (classId) {
            // The use case needs only Analytics, so this branch ignores the parameter holder.
            0 -> SendUserRegistrationCompletedEventUseCase(
                scope.get<Analytics>()
            )
            else -> {
                // Position 0 of the holder must hold the view; the presenter's other three
                // arguments come from the scope.
                val view = holder.elementAt<SyncDatabaseContract.View>(0, SyncDatabaseContract.View::class)
                SyncDatabasePresenter(
                    view,
                    scope.get<RollbackSyncDatabaseUseCase>(),
                    scope.get<Analytics>(),
                    scope.get<Logger>()
                )
            }
        }
    }
}
