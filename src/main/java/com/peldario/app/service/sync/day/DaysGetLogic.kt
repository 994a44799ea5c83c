/*
 * Fetches user days from the back office and retries dates whose meal generation is still pending.
 * completable defers SyncChunksSupplier, which fetches each chunk through getUserDays and may
 * start refreshPendingMeals. That method calls itself with the next attempt index until no dates
 * are pending or the delay table runs out.
 */
package com.peldario.app.service.sync.day

import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.querymap.DaysQueryMap
import com.peldario.app.data.repository.meal.MealRepository
import com.peldario.app.domain.LoadUserUseCase
import com.peldario.app.service.sync.food.FoodsByIdsGetLogic
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import timber.log.Timber
import java.util.concurrent.TimeUnit

class DaysGetLogic(
    val backOffice: BackOffice,
    val loadUserUseCase: LoadUserUseCase,
    database: AppDatabase,
    repository: MealRepository,
    logic: FoodsByIdsGetLogic
) : DaysBaseLogic(database, repository, logic) {

    /**
     * Each attempt waits delaysSeconds[attemptIndex] seconds and then fetches once, so there are
     * as many attempts as delay entries.
     */
    fun refreshPendingMeals(
        pendingDates: Set<LocalDate>,
        modifiedSince: OffsetDateTime?,
        attemptIndex: Int
    ): Completable {
        // An empty set ends the recursion on success, and an index past the table ends it when the
        // retries are used up.
        if (pendingDates.isEmpty() || attemptIndex >= MealGenerationRefreshPolicy.delaysSeconds.size) {
            return Completable.complete()
        }

        val delaySeconds = MealGenerationRefreshPolicy.delaysSeconds[attemptIndex]
        // One query spans the earliest to the latest pending date, so pending days 2, 5 and 9
        // fetch days 2 through 9.
        val fromDate = pendingDates.minOrNull() ?: return Completable.complete()
        val toDate = pendingDates.maxOrNull() ?: return Completable.complete()
        // Every Generate flag is NO, so a refresh never asks for new generation.
        val queryMap = DaysQueryMap(
            fromDate,
            toDate,
            true,
            true,
            false,
            DaysQueryMap.Generate.NO,
            DaysQueryMap.Generate.NO,
            DaysQueryMap.Generate.NO,
            null,
            modifiedSince
        ).build()

        // The delay also comes before the first attempt, and defer builds the request only once
        // the timer fires.
        return Completable.timer(delaySeconds.toLong(), TimeUnit.SECONDS, Schedulers.computation())
            .andThen(
                Single.defer { getUserDays(queryMap) }
            ).flatMapCompletable { received ->
                val stillPending = MealGenerationRefreshPolicy.unresolvedDates(pendingDates, received.response)
                refreshPendingMeals(stillPending, modifiedSince, attemptIndex + 1)
            }
            .onErrorResumeNext { throwable ->
                Timber.w(throwable, "Async meal-plan refresh attempt %d failed", attemptIndex + 1)
                // A failed fetch uses up an attempt but keeps the same pending set for the next
                // try.
                refreshPendingMeals(pendingDates, modifiedSince, attemptIndex + 1)
            }
    }

    /** Loads the days from..to, newest chunk first, and stores what the server sends. */
    fun completable(from: LocalDate, to: LocalDate): Completable = Completable.defer(SyncChunksSupplier(this, from, to))

    fun getUserDays(queryMap: Map<String, String?>): Single<DaysBaseLogic.ReceivedDays> =
        receiveDays { backOffice.getUserDays(queryMap) }
}
