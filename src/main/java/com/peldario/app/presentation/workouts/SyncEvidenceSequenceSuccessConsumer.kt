/*
 * Ignores responses from an older evidence generation. Otherwise it seeds the session and samples
 * only when the view id, the next sequence and the duration are all positive. A non-null batch is
 * appended to the queue, and the send consumers later remove it.
 */
package com.peldario.app.presentation.workouts

import com.peldario.app.data.remote.fitq.model.WatchEvidenceSequenceResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * On receiving the next evidence sequence response, seeds the [VideoWatchEvidenceSession] and,
 * if a valid batch can be sampled, queues it and sends the next evidence.
 */
internal class SyncEvidenceSequenceSuccessConsumer(
    private val expectedGeneration: Int,
    private val activity: VideoDetailActivity,
    private val viewIdValue: Int,
) : Consumer<WatchEvidenceSequenceResponse> {

    override fun accept(response: WatchEvidenceSequenceResponse) {
        if (expectedGeneration != activity.evidenceGeneration) return
        val session = activity.evidenceSession
        val nextSeq = response.nextSequence
        // A null duration becomes 0, which fails the check below, so nothing is sampled.
        val duration = activity.videoDurationSeconds ?: 0
        val playhead = activity.currentPlayheadSeconds
        val tick = true

        // For example, view 42, sequence 1 and 600 seconds seed the session; a sequence of 0
        // leaves the session untouched and queues nothing, with no retry.
        val batch = if (viewIdValue > 0 && nextSeq > 0 && duration > 0) {
            session.viewId = viewIdValue
            session.nextSequence = nextSeq
            session.duration = duration
            // Each accepted sync gets a fresh sourceId from the factory.
            session.sourceId = session.sourceIdFactory.invoke()
            session.sample(playhead, activity.isPlaying, tick)
        } else {
            null
        }
        // sample may return null, in which case nothing is queued or sent.
        if (batch != null) {
            activity.evidenceQueue.addLast(batch)
            activity.sendNextEvidence()
        }
    }
}
