/*
 * Builds, on each subscription, one sequential Completable that fetches a year of day history in
 * chunks, newest first, and records progress after each chunk. The start date is yesterday unless
 * the stored in-progress flag and resume date show that an earlier run stopped part way. Each
 * chunk contributes a fetch that stores the returned days, then a step that saves the day before
 * the chunk's start. A final step clears both keys and turns downloadHistory off. It runs only if
 * every chunk succeeded, because andThen stops at the first error.
 */
package com.peldario.app.service.sync.day

import com.peldario.app.data.remote.querymap.DaysQueryMap
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class DownloadHistorySupplier(private val logic: DownloadHistoryLogic) : Supplier<Completable> {
    /**
     * Completable.defer calls this on every subscription, so the dates and the saved progress are
     * read fresh each time.
     */
    override fun get(): Completable {
        // The lower bound is recomputed from today's date on each run, so a resumed run still
        // stops one year before the day it runs.
        val oneYearAgo = LocalDate.now().minusYears(1)
        val yesterday = LocalDate.now().minusDays(1)
        val prefs = logic.progressStore.prefs
        // Resume an interrupted download from the saved date
        val startDate = if (prefs.getBoolean("history_" + "in_progress", false)) {
            // A missing resume string falls back to yesterday. A malformed one makes
            // LocalDate.parse throw, and defer turns that into an error. Example: a resume date 40
            // days ago yields a range from one year ago to 40 days ago.
            prefs.getString("history_" + "resume_to", null)?.let { LocalDate.parse(it, DateTimeFormatter.ISO_LOCAL_DATE) } ?: yesterday
        } else {
            yesterday
        }

        // Download the range in chunks, newest first
        val dateChunks = chunkDateRangeNewestFirst(oneYearAgo, startDate)
        // Starting from an already completed Completable lets every chunk be appended uniformly
        // with andThen.
        var completable = Completable.complete()

        // The loop only assembles the chain, and nothing is fetched until the result is
        // subscribed.
        for ((from, to) in dateChunks) {
            val urlParams = DaysQueryMap(
                from, to, false, false, false, DaysQueryMap.Generate.NO, DaysQueryMap.Generate.NO, DaysQueryMap.Generate.NO, null, null
            ).build()

            completable = completable.andThen(
                logic.backOffice.getUserDays(urlParams).doOnSuccess {
                    // Days are written before the resume point moves, so an interruption between
                    // the two steps refetches this chunk rather than skipping it.
                    logic.database.userDayDao().insertOrUpdateUserDays(it.userDays)
                }.ignoreElement()
            )
                .andThen(
                    Completable.fromAction {
                        // Chunks run newest first, so the day before from is the newest date not
                        // yet stored, and a resumed run begins there.
                        logic.progressStore.prefs.edit()
                            .putBoolean("history_" + "in_progress", true)
                            .putString("history_" + "resume_to", from.minusDays(1).toString())
                            .commit()
                    }
                )
        }

        // Cleanup runs after the last chunk's progress step, or immediately when there are no
        // chunks.
        return completable.andThen(
            Completable.fromAction {
                logic.progressStore.prefs.edit()
                    .remove("history_" + "in_progress")
                    .remove("history_" + "resume_to")
                    .commit()
                // Turning the setting off comes after the keys are cleared, so a later run starts
                // again from yesterday.
                logic.userSettings.downloadHistory.set(false)
            }
        )
    }
}
