package com.peldario.app.data.repository.daylogstatus

import com.peldario.app.data.DayLogStatus

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import org.threeten.bp.LocalDate

/**
 * Writes are local-first: set stores the mark before any network call, and syncWindow later
 * re-sends what is still pending. Every default today argument is LocalDate.now(), so callers
 * comparing results across calls should pass one date to keep the window stable.
 */
interface DayLogStatusRepository {

    /** The markable dates relative to [today], most recent first. */
    fun markableDates(today: LocalDate = LocalDate.now()): List<LocalDate>

    /** True when [date] is within the markable window relative to [today]. */
    fun isMarkable(date: LocalDate, today: LocalDate = LocalDate.now()): Boolean

    /** Observes the stored status for [date]. */
    fun observe(date: LocalDate): Flowable<List<DayLogStatus>>

    /**
     * IO fetch of the markable window from the backend, then returns the
     * markable dates that have no stored status.
     */
    fun refreshUnansweredMarkableDates(): Single<List<LocalDate>>

    /**
     * Persists the mark optimistically, then POSTs it. A failed POST does NOT
     * error: the local row keeps `isPendingSync = true` and the next sync
     * re-sends it. Errors only if the date is outside the markable window or
     * the local persist fails.
     */
    fun set(date: LocalDate, isComplete: Boolean): Completable

    /**
     * Refreshes the markable window and retries every pending write. Errors
     * are swallowed.
     */
    fun syncWindow(): Completable

    /** IO: the markable dates with no stored status (cache-only, no network). */
    fun unansweredMarkableDates(): Single<List<LocalDate>>
}
