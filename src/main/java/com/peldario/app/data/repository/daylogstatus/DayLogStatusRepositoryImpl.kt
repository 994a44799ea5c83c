/*
 * Keeps per-day completion marks in a local DAO and mirrors them with the backend, limited to the
 * three days before today. A mark is first stored locally as pending and then posted; a successful
 * response is stored again as synced with the server's markedAt. fetchWindow copies the server's
 * window into the store, leaving pending dates untouched and deleting synced rows the server no
 * longer returns. syncWindow runs fetchWindow before retryPending, and every public Rx source
 * subscribes on the io scheduler.
 */
package com.peldario.app.data.repository.daylogstatus

import com.peldario.app.data.DayLogStatus
import com.peldario.app.data.local.dao.DayLogStatusDao
import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.model.DayLogStatusRequest

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.UUID

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class DayLogStatusRepositoryImpl(
    private val dao: DayLogStatusDao,
    private val backOffice: BackOffice,
) : DayLogStatusRepository {

    /** Days in the markable window, most recent first. */
    override fun markableDates(today: LocalDate): List<LocalDate> =
        (1..windowDays).map { today.minusDays(it) }

    /**
     * With today on the 10th, markableDates gives the 9th, 8th and 7th, so both the 10th itself
     * and the 6th are rejected.
     */
    override fun isMarkable(date: LocalDate, today: LocalDate): Boolean =
        date in markableDates(today)

    override fun observe(date: LocalDate): Flowable<List<DayLogStatus>> =
        dao.searchByDateFlowable(date)

    override fun unansweredMarkableDates(): Single<List<LocalDate>> =
        Single.fromCallable {
            val today = LocalDate.now()
            val from = today.minusDays(windowDays)
            val to = today.minusDays(1)
            val answered = dao.searchBetween(from, to).map { it.dayDate }.toSet()
            // The from..to range covers the same three dates as markableDates; sorting makes this
            // result oldest first, unlike markableDates.
            markableDates(today).sorted().filterNot { it in answered }
        }.subscribeOn(Schedulers.io())

    override fun refreshUnansweredMarkableDates(): Single<List<LocalDate>> {
        val today = LocalDate.now()
        val from = today.minusDays(windowDays)
        val to = today.minusDays(1)
        // Dates are fixed when this method is called, not on subscription; the DAO is read only
        // after fetchWindow succeeds, and a network error reaches the caller unhandled.
        return fetchWindow(today)
            .map {
                val answered = dao.searchBetween(from, to).map { it.dayDate }.toSet()
                markableDates(today).sorted().filterNot { it in answered }
            }
            .subscribeOn(Schedulers.io())
    }

    override fun set(date: LocalDate, isComplete: Boolean): Completable {
        // Checked eagerly against LocalDate.now(), before anything subscribes.
        if (!isMarkable(date)) {
            return Completable.error(
                IllegalArgumentException("day_log_status: $date is outside the markable window"),
            )
        }
        val persistLocally = Completable.fromAction {
            dao.insert(
                DayLogStatus(
                    dayDate = date,
                    isComplete = isComplete,
                    markedAt = null,
                    isPendingSync = true,
                ),
            )
        }
        // Best-effort upload: a failure keeps isPendingSync = true for the next sync.
        val upload = post(date, isComplete).onErrorComplete()
        // andThen means a failed local insert errors the Completable and no POST is made; a failed
        // POST is turned into completion.
        return persistLocally.andThen(upload).subscribeOn(Schedulers.io())
    }

    override fun syncWindow(): Completable {
        val today = LocalDate.now()
        return fetchWindow(today)
            .ignoreElement()
            .andThen(retryPending(today))
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
    }

    // ─── internals ──────────────────────────────────────────────────────────

    /**
     * GETs the window, mirrors it locally, and prunes acked local rows the
     * response no longer contains.
     */
    private fun fetchWindow(today: LocalDate): Single<Unit> {
        val from = today.minusDays(windowDays)
        val to = today.minusDays(1)
        val fmt = DateTimeFormatter.ISO_LOCAL_DATE
        return backOffice
            .getDayLogStatuses(
                mutableMapOf<String?, String?>(
                    "date_from" to from.format(fmt),
                    "date_to" to to.format(fmt),
                ),
            )!!
            .doOnSuccess { resp ->
                val returned = resp.dayLogStatuses.map { it.logDate }.toSet()
                // Server rows do not overwrite local rows that still have a pending write.
                val pendingDates = dao.searchBetween(from, to).filter { it.isPendingSync }.map { it.dayDate }.toSet()
                // Server rows for dates with a pending write are skipped, so a mark not yet sent
                // is not replaced by the server's older value.
                val freshRows = resp.dayLogStatuses.filterNot { it.logDate in pendingDates }.map {
                    DayLogStatus(
                        dayDate = it.logDate,
                        isComplete = it.isComplete,
                        markedAt = it.markedAt,
                        isPendingSync = false,
                    )
                }
                dao.insert(freshRows)

                // Local rows for markable dates missing from the response are
                // dropped, except ones with a pending write.
                val prunable = dao
                    .searchBetween(from, to)
                    .filterNot { it.isPendingSync || it.dayDate in returned }
                    .filter { it.dayDate in markableDates(today) }
                    .map { it.dayDate }
                // Only synced rows can be pruned here, and only if their date was absent from the
                // response.
                if (prunable.isNotEmpty()) dao.deleteByDates(prunable)
            }
            .map { }
    }

    private fun post(date: LocalDate, isComplete: Boolean): Completable =
        backOffice.postDayLogStatus(idempotencyKeyFor(date, isComplete), DayLogStatusRequest(date, isComplete))!!
            .doOnSuccess { resp ->
                val row = resp.dayLogStatus
                // The server's echoed row is stored with isPendingSync = false and its markedAt,
                // which clears the pending state that set wrote.
                dao.insert(
                    DayLogStatus(
                        dayDate = row.logDate,
                        isComplete = row.isComplete,
                        markedAt = row.markedAt,
                        isPendingSync = false,
                    ),
                )
            }
            .ignoreElement()

    /**
     * Re-sends every pending row. Rows outside the markable window are marked
     * synced instead of being re-sent.
     */
    private fun retryPending(today: LocalDate): Completable =
        Single.fromCallable { dao.searchPending() }
            .flatMapCompletable { pending ->
                val markable = markableDates(today)
                // concat runs the uploads one after another, and each post has its errors
                // completed, so one failure does not stop the rest.
                Completable.concat(
                    pending.map { row ->
                        if (row.dayDate in markable) {
                            post(row.dayDate, row.isComplete).onErrorComplete()
                        } else {
                            // Keep the local value but stop retrying it.
                            Completable.fromAction {
                                // The row keeps its value but leaves the pending set, so
                                // searchPending no longer returns it.
                                dao.insert(row.copy(isPendingSync = false))
                            }
                        }
                    },
                )
            }

    /** Same date+value -> same key. */
    private fun idempotencyKeyFor(date: LocalDate, isComplete: Boolean): String {
        // nameUUIDFromBytes makes a name-based UUID, so repeating a date with the same value
        // reuses the key, while flipping isComplete yields a different key.
        val seed = "fitq-day-log-status:$date:$isComplete"
        return UUID.nameUUIDFromBytes(seed.toByteArray(Charsets.UTF_8)).toString()
    }

    /**
     * With 3, markableDates covers today minus 1 through today minus 3.
     */
    private companion object {
        /** D-1 .. D-3 are markable. */
        const val windowDays = 3L
    }
}
