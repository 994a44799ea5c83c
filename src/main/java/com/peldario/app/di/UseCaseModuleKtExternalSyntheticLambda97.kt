/*
 * Builds either a LoadSurveyUseCase backed by the remote config service (classId 0) or a
 * PrivacyPolicyPresenter for a view supplied at resolution time. All other dependencies are
 * resolved from the Koin scope.
 */
package com.peldario.app.di

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.domain.remoteConfig.LoadSurveyUseCase
import com.peldario.app.presentation.tos.privacyPolicytext.PrivacyPolicyPresenter
import com.peldario.app.presentation.tos.privacypolicy.PrivacyPolicyContract
import com.peldario.app.service.fcm.FirebaseRemoteConfigService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// classId 0 builds the use case, any other value builds the presenter
class UseCaseModuleKtExternalSyntheticLambda97(val classId: Int) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return when (classId) {
            // Only FirebaseRemoteConfigService is resolved here, and the holder goes unused.
            0 -> LoadSurveyUseCase(
                scope.get<FirebaseRemoteConfigService>()
            )
            else -> {
                // The view must be passed first, and elementAt at index 0 fails if no parameters
                // were given. The presenter takes the same settings, analytics and logger
                // dependencies as AppTosTextPresenter.
                val view = holder.elementAt<PrivacyPolicyContract.View>(0, PrivacyPolicyContract.View::class)
                PrivacyPolicyPresenter(
                    view,
                    scope.get<AppSettings>(),
                    scope.get<Analytics>(),
                    scope.get<Logger>()
                )
            }
        }
    }
}
