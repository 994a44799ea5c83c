/*
 * Produces the analytics use case for the first time the registration wizard starts, or the
 * sign-up presenter for any other classId. The event use case depends only on Analytics. The
 * presenter receives its view from parameter index 0 and ten services from the scope, among them
 * BackOffice, the user repository, both settings stores, and the login, data-clearing and
 * name-splitting use cases.
 */
package com.peldario.app.di

import com.peldario.app.auth.TokenLoginUseCase
import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.AppSettings
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.ClearDataUseCase
import com.peldario.app.domain.SplitNameUseCase
import com.peldario.app.domain.user.SendRegistrationWizardStartedForFirstTimeEvent
import com.peldario.app.presentation.auth.signup.SignUpContract
import com.peldario.app.presentation.auth.signup.SignUpPresenter
import com.peldario.app.service.sync.conf.ConfGetLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UseCaseModuleLambda93(
    val classId: Int
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each scope.get here needs a matching definition reachable from the scope, or building the
     * presenter fails at that call. A missing binding therefore shows up only when this branch
     * runs.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // classId selects which definition this factory builds
        return when (classId) {
            0 -> SendRegistrationWizardStartedForFirstTimeEvent(scope.get<Analytics>())
            else -> SignUpPresenter(
                holder.elementAt<SignUpContract.View>(0, SignUpContract.View::class),
                scope.get<BackOffice>(),
                scope.get<UserRepository>(),
                scope.get<AppSettings>(),
                scope.get<UserSettings>(),
                scope.get<SplitNameUseCase>(),
                scope.get<ConfGetLogic>(),
                scope.get<TokenLoginUseCase>(),
                scope.get<ClearDataUseCase>(),
                scope.get<Analytics>(),
                scope.get<Logger>()
            )
        }
    }
}
