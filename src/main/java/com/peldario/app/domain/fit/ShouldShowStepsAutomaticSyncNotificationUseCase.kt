package com.peldario.app.domain.fit

import com.peldario.app.common.settings.UserSettings

import io.reactivex.rxjava3.core.Single

import kotlinx.coroutines.runBlocking

import org.threeten.bp.LocalDate

/**
 * Decides whether to offer replacing today's hand-entered step count with the one Health Connect
 * counts now (the automatic sync keeps a hand-entered count).
 */
class ShouldShowStepsAutomaticSyncNotificationUseCase(
    private val importGoogleFitStepsUseCase: ImportGoogleFitStepsUseCase,
    private val loadStepsCountUseCase: LoadStepsCountUseCase,
    private val userSettings: UserSettings
) {

    sealed class Result {
        object DoNotShow : Result()
        data class Show(val currentStepsCount: Int, val syncedStepsCount: Int) : Result()
    }

    /**
     * Show when today's stored count was entered by hand and the device counts other steps, unless
     * the dialog was already dismissed today or Health Connect isn't enabled and permitted.
     */
    fun execute(): Single<Result> = Single.defer {
        val today = LocalDate.now()
        val dismissed = userSettings.googleFitStepsSyncNotificationDismissCount.get()
        val client = importGoogleFitStepsUseCase.clientManager.getStepsClient()
        if (client == null || (dismissed.date == today && dismissed.count > 0)) {
            return@defer Single.just<Result>(Result.DoNotShow)
        }
        val deviceSteps = runBlocking { importGoogleFitStepsUseCase.readStepsForDate(client, today) }
        loadStepsCountUseCase.execute(today).firstOrError().map { stored ->
            if (deviceSteps != null && stored.isEnteredByUser && deviceSteps != stored.steps) {
                Result.Show(stored.steps, deviceSteps)
            } else {
                Result.DoNotShow
            }
        }
    }
}
