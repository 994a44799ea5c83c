/*
 * Final step of DownloadUserDaysUseCase.execute: it records the response's requestedAt for the
 * requested range, or completes without recording when meals were skipped.
 */
package com.peldario.app.domain

import com.peldario.app.service.sync.day.DaysBaseLogic
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import org.threeten.bp.LocalDate

class RequestedAtUpdater(
    private val useCase: DownloadUserDaysUseCase,
    private val from: LocalDate,
    private val to: LocalDate
) : Function<DaysBaseLogic.ReceivedDays, Completable> {

    override fun apply(t: DaysBaseLogic.ReceivedDays): Completable {
        // When meals were skipped, the stored timestamp stays untouched.
        if (t.skippedMeals) {
            return Completable.complete()
        }

        return useCase.updateRequestedAt(from, to, t.response.meta.requestedAt)
    }
}
