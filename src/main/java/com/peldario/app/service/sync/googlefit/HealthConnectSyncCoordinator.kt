/*
 * Runs the steps import, then weight, then workouts for one day, and turns any error into
 * completion so the surrounding sync carries on. A quota-exceeded error also starts the cooldown.
 */
package com.peldario.app.service.sync.googlefit

import com.peldario.app.common.log.Logger
import com.peldario.app.domain.fit.ImportGoogleFitStepsUseCase
import com.peldario.app.domain.fit.ImportGoogleFitWeightUseCase
import com.peldario.app.domain.fit.ImportGoogleFitWorkoutsUseCase
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.runBlocking
import org.threeten.bp.LocalDate

/**
 * Imports today's Health Connect data during a full sync; while [cooldown] runs after an exhausted
 * quota, nothing is read.
 */
class HealthConnectSyncCoordinator(
    val clientManager: GoogleFitClientManager,
    val importStepsUseCase: ImportGoogleFitStepsUseCase,
    val importWeightUseCase: ImportGoogleFitWeightUseCase,
    val importWorkoutsUseCase: ImportGoogleFitWorkoutsUseCase,
    val cooldown: HealthConnectQuotaCooldown,
    val logger: Logger
) {
    /**
     * Defer checks the cooldown at subscription, so a chain built earlier still honours a cooldown
     * started later.
     */
    fun completable(today: LocalDate): Completable = Completable.defer {
        if (cooldown.remainingMillis() > 0L) {
            Completable.complete()
        } else {
            Completable.fromAction {
                // Without a client holding every steps permission, only the steps import is
                // skipped; weight and workouts still run.
                val client = clientManager.clientForPermission { it.containsAll(HealthConnectPermissions.stepsPermissions) } ?: return@fromAction
                // No steps for the day means nothing is written.
                val steps = runBlocking { importStepsUseCase.readStepsForDate(client, today) } ?: return@fromAction
                importStepsUseCase.updateStepsCountUseCase.executeGoogleFitSteps(today, steps).blockingGet()
            }
                .andThen(importWeightUseCase.coordinatedCompletable(today, today))
                .andThen(importWorkoutsUseCase.coordinatedCompletable(today, today))
                .onErrorResumeNext { error ->
                    if (HealthConnectQuotaPolicy.isExceeded(error)) cooldown.start()
                    logger.log(error)
                    // After a failure, the imports that come after the failing one are skipped for
                    // this sync.
                    Completable.complete()
                }
        }
    }
}
