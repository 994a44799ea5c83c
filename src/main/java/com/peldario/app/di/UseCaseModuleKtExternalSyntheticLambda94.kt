/*
 * Builds one of two objects from a Koin scope and parameter holder. With classId 0 it builds a
 * DownloadRemoteDatabaseUseCase from database parameters, a download service and a logger. With
 * any other classId it builds a LoginPresenter for a view the caller passes in. Each invoke calls
 * a constructor, so every call returns a new object, typed only as Any for the caller to cast.
 */
package com.peldario.app.di

import com.peldario.app.auth.TokenLoginUseCase
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.remote.DownloadService
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.ClearDataUseCase
import com.peldario.app.domain.auth.FirebaseEmailLoginUseCase
import com.peldario.app.domain.database.DownloadRemoteDatabaseUseCase
import com.peldario.app.presentation.auth.login.LoginContract
import com.peldario.app.presentation.auth.login.LoginPresenter
import com.peldario.app.service.DatabaseParameters
import com.peldario.app.service.sync.conf.ConfGetLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// classId 0 builds the use case, any other value builds the presenter
class UseCaseModuleKtExternalSyntheticLambda94(val classId: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Every dependency is resolved through scope.get when this method runs, so a type with no
     * definition in the scope makes this call fail, not the construction of this class.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return when (classId) {
            0 -> DownloadRemoteDatabaseUseCase(
                scope.get<DatabaseParameters>(),
                scope.get<DownloadService>(),
                scope.get<Logger>()
            )
            else -> {
                // The view is read from position 0 of the holder, so the caller must pass it
                // first; with no parameters the lookup fails.
                val view = holder.elementAt<LoginContract.View>(0, LoginContract.View::class)
                // Only the view comes from the caller; the other eight arguments come from the
                // scope, in the order the LoginPresenter constructor declares.
                LoginPresenter(
                    view,
                    scope.get<FirebaseEmailLoginUseCase>(),
                    scope.get<UserRepository>(),
                    scope.get<UserSettings>(),
                    scope.get<ConfGetLogic>(),
                    scope.get<TokenLoginUseCase>(),
                    scope.get<ClearDataUseCase>(),
                    scope.get<Analytics>(),
                    scope.get<Logger>()
                )
            }
        }
    }
}
