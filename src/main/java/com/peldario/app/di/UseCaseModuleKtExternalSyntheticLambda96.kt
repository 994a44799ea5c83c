/*
 * Builds either a LoadMainAdBannerUseCase reading from the remote config service (classId 0) or an
 * AppTosTextPresenter for a view the caller passes in. The remaining dependencies are resolved
 * from the Koin scope.
 */
package com.peldario.app.di

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.domain.remoteConfig.LoadMainAdBannerUseCase
import com.peldario.app.presentation.tos.apptostext.AppTosTextContract
import com.peldario.app.presentation.tos.apptostext.AppTosTextPresenter
import com.peldario.app.service.fcm.FirebaseRemoteConfigService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// classId 0 builds the use case, any other value builds the presenter
class UseCaseModuleKtExternalSyntheticLambda96(val classId: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return when (classId) {
            // This branch reads no parameters, so a caller may pass none.
            0 -> LoadMainAdBannerUseCase(
                scope.get<FirebaseRemoteConfigService>()
            )
            else -> {
                // The view is read from position 0, so the caller must pass it first; the
                // settings, analytics and logger come from the scope.
                val view = holder.elementAt<AppTosTextContract.View>(0, AppTosTextContract.View::class)
                AppTosTextPresenter(
                    view,
                    scope.get<AppSettings>(),
                    scope.get<Analytics>(),
                    scope.get<Logger>()
                )
            }
        }
    }
}
