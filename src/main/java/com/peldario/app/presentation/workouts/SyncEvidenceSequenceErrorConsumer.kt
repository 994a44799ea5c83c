package com.peldario.app.presentation.workouts

import com.peldario.app.common.log.CrashlyticsLogger
import io.reactivex.rxjava3.functions.Consumer

/**
 * On a failed evidence sequence lookup, logs the error (once) and schedules an exponential
 * backoff retry, up to a maximum number of attempts.
 */
internal class SyncEvidenceSequenceErrorConsumer(
    private val expectedGeneration: Int,
    private val attempt: Int,
    private val viewIdValue: Int,
    private val activity: VideoDetailActivity,
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Video watch evidence sequence lookup failed")
        // Reported at most once per session. Later failures only go to Timber.
        if (!activity.evidenceErrorLogged) {
            activity.evidenceErrorLogged = true
            CrashlyticsLogger().log(throwable)
        }
        if (expectedGeneration != activity.evidenceGeneration) return
        // Attempts 0 and 1 retry after 2000 shl 0 = 2 s and 2000 shl 1 = 4 s. A failure on attempt
        // 2 stops, for at most 3 lookups.
        if (attempt < 2) {
            activity.handler.postDelayed(
                SyncEvidenceSequenceRetryRunnable(expectedGeneration, viewIdValue, attempt, activity),
                2000L shl attempt,
            )
        }
    }
}
