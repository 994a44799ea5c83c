package com.peldario.app.domain.fit

import com.peldario.app.domain.entity.fit.DayStepsCount
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import org.threeten.bp.LocalDate

/**
 * Reads a day's steps from Health Connect and stores them. When the day holds a different count
 * entered by hand, the user is asked first (ConfirmSync); otherwise the new count is in (Synced).
 */
class RefreshGoogleFitStepsUseCase(
    private val importGoogleFitStepsUseCase: ImportGoogleFitStepsUseCase,
    private val loadStepsCountUseCase: LoadStepsCountUseCase,
    private val updateUserDayStepsCountUseCase: UpdateUserDayStepsCountUseCase,
) {
    sealed class Result {
        data class Synced(val dayCount: DayStepsCount) : Result()
        data class ConfirmSync(val dayCount: DayStepsCount) : Result()
    }

    fun execute(date: LocalDate): Single<Result> = Single.fromCallable {
        val client = importGoogleFitStepsUseCase.clientManager.getStepsClient()
            ?: throw HealthConnectStepsPermissionMissingException()
        runBlocking { importGoogleFitStepsUseCase.readStepsForDate(client, date) } ?: 0
    }
        .flatMap { steps -> updateUserDayStepsCountUseCase.executeGoogleFitSteps(date, steps) }
        .map { dayCount ->
            importGoogleFitStepsUseCase.userSettings.lastGoogleFitStepsSyncTimestamp.set(System.currentTimeMillis())
            if (dayCount.isEnteredByUser && dayCount.steps != dayCount.googleFitSteps) Result.ConfirmSync(dayCount)
            else Result.Synced(dayCount)
        }
}
