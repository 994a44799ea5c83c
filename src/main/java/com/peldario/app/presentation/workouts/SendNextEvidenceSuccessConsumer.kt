package com.peldario.app.presentation.workouts

import com.peldario.app.data.remote.fitq.model.WatchEvidenceAcceptedResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * On a successful evidence send, removes the head of the queue (unless the session has been
 * reset in the meantime), clears the sending flag and attempts to send/clear the next batch.
 */
internal class SendNextEvidenceSuccessConsumer(
    private val expectedGeneration: Int,
    private val activity: VideoDetailActivity,
) : Consumer<WatchEvidenceAcceptedResponse> {

    override fun accept(response: WatchEvidenceAcceptedResponse) {
        // A response from an earlier generation is ignored, so it cannot pop a batch that belongs
        // to the new session's queue.
        if (expectedGeneration != activity.evidenceGeneration) return
        activity.evidenceQueue.removeFirst()
        // The flag is cleared before sendNextEvidence so that call can start the next queued
        // batch.
        activity.evidenceSending = false
        activity.sendNextEvidence()
        activity.clearEvidenceIfDone()
    }
}
