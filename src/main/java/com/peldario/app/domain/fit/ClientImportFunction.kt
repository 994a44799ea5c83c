/*
 * Turns an optional Health Connect client into a Completable that imports steps for every day from
 * `from` to `to`, then records when the sync finished. When a client is present, importStepsRange
 * receives a per-day reader and a per-date writer. The writer takes one of two paths, chosen by
 * `backgroundSync`. Each path looks up the stored user day through the same DAO.
 */
package com.peldario.app.domain.fit

import androidx.health.connect.client.HealthConnectClient

import com.peldario.app.common.Optional
import com.peldario.app.data.ChallengeLambda

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

import org.threeten.bp.LocalDate

internal class ClientImportFunction(
    private val backgroundSync: Boolean,
    private val useCase: ImportGoogleFitStepsUseCase,
    private val from: LocalDate,
    private val to: LocalDate
) : Function<Optional<HealthConnectClient>, Completable> {
    override fun apply(optional: Optional<HealthConnectClient>): Completable {
        // With no client, a background run or a disabled Fit setting ends quietly. Only a
        // foreground run with the setting on fails with the missing-permission error.
        val client = optional.value
            ?: return if (backgroundSync || !useCase.userSettings.googleFitEnabled.get()) {
                Completable.complete()
            } else {
                Completable.error(HealthConnectStepsPermissionMissingException())
            }

        val updateStepsCountUseCase = useCase.updateStepsCountUseCase

        return importStepsRange(
            from = from,
            to = to,
            importDay = { day -> useCase.readStepsForDate(client, day) },
            importLocalDate = { date, steps ->
                if (backgroundSync) {
                        // This lookup is a Maybe, so when it is empty, flatMapSingle never calls
                        // ExecuteBackgroundSyncFunction and nothing is written for that date.
                        updateStepsCountUseCase.userDayDao.searchByDateMaybe(date)
                            .flatMapSingle(
                                ExecuteBackgroundSyncFunction(
                                    updateStepsCountUseCase = updateStepsCountUseCase,
                                    steps = steps
                                )
                            )
                } else {
                        // The foreground lookup is a Single, and toMaybe gives it the same type as
                        // the background branch so both can be returned from one lambda.
                        updateStepsCountUseCase.userDayDao.searchByDate(date)
                            .flatMap(
                                ExecuteInternalFunction(
                                    updateStepsCountUseCase = updateStepsCountUseCase,
                                    lambda = DaySyncLambda(updateStepsCountUseCase, steps)
                                )
                            )
                            .toMaybe()
                }
            },
            onProgress = ChallengeLambda()
        )
            .andThen(
                Completable.fromCallable {
                    // andThen subscribes to this only after the whole range completes, so a failed
                    // import leaves the previous timestamp in place.
                    useCase.userSettings.lastGoogleFitStepsSyncTimestamp.set(System.currentTimeMillis())
                }
            )
    }
}
