/*
 * Works as a Koin definition that returns an AppModule27Helper for classId 0 and a
 * TrainingHubPresenter otherwise. The presenter takes only its view from the caller's parameters.
 * Its user repository, unlink and subscription use cases, Sync, UserSettings, BackOffice and
 * logger all come from the scope, so each needs a registered definition.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.repository.user.UserRepository
import com.peldario.app.domain.MyFitnessUnlinkUsecase
import com.peldario.app.domain.auth.HasNoSubscriptionUseCase
import com.peldario.app.presentation.traininghub.TrainingHubContract
import com.peldario.app.presentation.traininghub.TrainingHubPresenter
import com.peldario.app.service.sync.Sync
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("unused")
class TrainingHubPresenterFactory(private val classId: Int) :
    Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any {
        return when (classId) {
            // This branch is constructed with no arguments and reads nothing from the scope or the
            // parameters, unlike the presenter branch.
            0 -> AppModule27Helper()
            else -> TrainingHubPresenter(
                parameterHolder.elementAt<TrainingHubContract.View>(0, TrainingHubContract.View::class),
                scope.get<UserRepository>(),
                scope.get<MyFitnessUnlinkUsecase>(),
                scope.get<HasNoSubscriptionUseCase>(),
                scope.get<Sync>(),
                scope.get<UserSettings>(),
                scope.get<BackOffice>(),
                scope.get<Logger>()
            )
        }
    }
}
