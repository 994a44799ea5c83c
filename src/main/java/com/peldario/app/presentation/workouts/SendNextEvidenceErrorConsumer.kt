package com.peldario.app.presentation.workouts

import com.peldario.app.common.log.CrashlyticsLogger
import io.reactivex.rxjava3.functions.Consumer

/**
 * On a failed evidence send, logs the error (reporting it once), then, unless the session has
 * been reset in the meantime, drops the queue head, clears the sending flag and attempts to
 * send/clear the next batch.
 */
internal class SendNextEvidenceErrorConsumer(
    private val expectedGeneration: Int,
    private val activity: VideoDetailActivity,
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        timber.log.Timber.e(throwable, "Video watch evidence send failed")
        // Crash reporting happens once per session, since StartViewTrackingConsumer resets the
        // flag. Timber logs every failure.
        if (!activity.evidenceErrorLogged) {
            activity.evidenceErrorLogged = true
            CrashlyticsLogger().log(throwable)
        }
        if (expectedGeneration != activity.evidenceGeneration) return
        // The failed batch is dropped, not retried. The queue then moves on as it does after a
        // success.
        activity.evidenceQueue.removeFirst()
        activity.evidenceSending = false
        activity.sendNextEvidence()
        activity.clearEvidenceIfDone()
    }
}
