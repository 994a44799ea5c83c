/*
 * Builds a HealthConnectSyncCoordinator for classId 0 or an UpdateUserLocaleUseCase for any other
 * id, resolving collaborators from the Koin scope. The second branch hands the use case a function
 * rather than an object: it resolves SportsGetLogic first, then BackOffice, and passes a reference
 * to SportsGetLogic's completable member.
 */
package com.peldario.app.di

import com.peldario.app.common.log.Logger
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.domain.fit.ImportGoogleFitStepsUseCase
import com.peldario.app.domain.fit.ImportGoogleFitWeightUseCase
import com.peldario.app.domain.fit.ImportGoogleFitWorkoutsUseCase
import com.peldario.app.domain.user.UpdateUserLocaleUseCase
import com.peldario.app.service.sync.googlefit.GoogleFitClientManager
import com.peldario.app.service.sync.googlefit.HealthConnectQuotaCooldown
import com.peldario.app.service.sync.googlefit.HealthConnectSyncCoordinator
import com.peldario.app.service.sync.sport.SportsGetLogic
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogicModuleExternalSyntheticLambda24(
    private val classId: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return when (classId) {
            0 -> HealthConnectSyncCoordinator(
                scope.get(GoogleFitClientManager::class, null, null),
                scope.get(ImportGoogleFitStepsUseCase::class, null, null),
                scope.get(ImportGoogleFitWeightUseCase::class, null, null),
                scope.get(ImportGoogleFitWorkoutsUseCase::class, null, null),
                scope.get(HealthConnectQuotaCooldown::class, null, null),
                scope.get(Logger::class, null, null),
            )
            else -> {
                // The explicit type argument is needed here because the result is not passed
                // straight to a constructor parameter that could infer it, and a typed value is
                // required to form logic::completable.
                val logic = scope.get<SportsGetLogic>(SportsGetLogic::class, null, null)
                // logic::completable is bound to the instance resolved above, so every call the
                // use case makes through it goes to that same SportsGetLogic.
                UpdateUserLocaleUseCase(
                    scope.get(BackOffice::class, null, null),
                    logic::completable,
                )
            }
        }
    }
}
