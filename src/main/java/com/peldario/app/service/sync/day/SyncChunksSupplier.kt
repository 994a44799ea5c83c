/*
 * Builds the day-sync work on subscription. The range is cut into chunks of at most 31 days,
 * newest first, and folded with andThen, so each chunk starts only after the previous one
 * completes, and an error stops all later chunks. For each chunk it counts the stored days, picks
 * the generation flags and modifiedSince, fetches, records the request time and may start a
 * background refresh of pending meals.
 */
package com.peldario.app.service.sync.day

import com.peldario.app.data.remote.querymap.DaysQueryMap
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

internal class SyncChunksSupplier(private val logic: DaysGetLogic, private val from: LocalDate, private val to: LocalDate) : Supplier<Completable> {

    override fun get(): Completable {
        val chunks = chunkDateRangeNewestFirst(from, to)
        return chunks.fold(Completable.complete()) { acc, (fromDate, toDate) ->
            acc.andThen(Single.fromCallable {
                    val loadedDates = logic.database.userDayDao().searchRequestedAtBetween(fromDate, toDate)
                    // Generation is requested only when some day of the chunk has never been fetched
                    val missingCount = ChronoUnit.DAYS.between(fromDate, toDate).toInt() + 1 - loadedDates.size
                    // A full chunk spans 31 days, so 29 stored rows leave 2 missing and trigger
                    // generation.
                    val needsGeneration = missingCount > 0
                    // The user is read blockingly on the subscribing thread, and a null user
                    // throws and fails this chunk and every later one.
                    val user = logic.loadUserUseCase.execute().blockingGet()!!
                    // Meal and workout generation each also need the user's own opt-in flag.
                    val generateMeals = if (needsGeneration && user.generateMeals) {
                        DaysQueryMap.Generate.YES
                    } else {
                        DaysQueryMap.Generate.NO
                    }
                    val generateWorkouts = if (needsGeneration && user.generateWorkouts) {
                        DaysQueryMap.Generate.YES
                    } else {
                        DaysQueryMap.Generate.NO
                    }
                    DaysQueryMap(
                        fromDate,
                        toDate,
                        true,
                        true,
                        true,
                        if (needsGeneration) DaysQueryMap.Generate.YES else DaysQueryMap.Generate.NO,
                        generateMeals,
                        generateWorkouts,
                        null,
                        if (needsGeneration) {
                            null
                        } else {
                            // When nothing is missing, the earliest stored request time fills the
                            // slot that refreshPendingMeals fills with modifiedSince. During
                            // generation this slot stays null.
                            loadedDates.filterNotNull().minOrNull()
                        }
                    ).build()
                }.flatMap { queryMap ->
                    logic.getUserDays(queryMap)
                }.flatMapCompletable { received ->
                    val responseOne = received.response
                    val mealGeneration = responseOne.mealGeneration
                    val pendingDates = if (mealGeneration != null && mealGeneration.status == "pending") {
                        mealGeneration.pendingDates.toSet()
                    } else {
                        emptySet()
                    }
                    // When meals were skipped, the stored request times for this chunk are left
                    // unchanged.
                    val completable = if (received.skippedMeals) {
                        Completable.complete()
                    } else {
                        logic.updateRequestedAt(fromDate, toDate, responseOne.meta.requestedAt)
                    }
                    completable.doOnComplete {
                        val requestedAt = responseOne.meta.requestedAt
                        if (pendingDates.isNotEmpty()) {
                            // The refresh is subscribed separately, so the chunk completes without
                            // waiting for it, and its disposable is not kept.
                            logic.refreshPendingMeals(
                                pendingDates = pendingDates,
                                modifiedSince = requestedAt,
                                attemptIndex = 0
                            ).subscribe(
                                { },
                                PendingMealRefreshErrorLogger
                            )
                        }
                    }
                }
            )
        }
    }
}
