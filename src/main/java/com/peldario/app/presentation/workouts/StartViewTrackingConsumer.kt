package com.peldario.app.presentation.workouts

import com.peldario.app.data.remote.fitq.model.ViewStartResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles a successful "view started" tracking response: stores the view id, restores resume
 * state from the playhead, and (when evidence tracking is eligible) kicks off the evidence
 * sequence sync.
 */
internal class StartViewTrackingConsumer(
    private val activity: VideoDetailActivity,
) : Consumer<ViewStartResponse> {

    override fun accept(response: ViewStartResponse) {
        activity.viewId = response.viewId
        if (response.resumed) {
            activity.wallClockSeconds = response.watchTimeSeconds
            activity.currentPlayheadSeconds = response.playheadPosition
            // Resume playback from saved position
            activity.cdnPlayer?.let { player ->
                val resumeMs = response.playheadPosition.toLong() * 1000L
                player.seekTo(player.currentMediaItemIndex, resumeMs)
            }
        }
        timber.log.Timber.d("View started: viewId=${response.viewId}, resumed=${response.resumed}")

        // Initialize evidence tracking only for CDN-backed eligible videos
        if (activity.evidenceEligible) {
            val vid = response.viewId
            // Bumping the generation makes pending callbacks and retries from the previous session
            // ignore their results.
            activity.evidenceGeneration += 1
            val session = activity.evidenceSession
            session.viewId = null
            session.sourceId = ""
            session.nextSequence = 0
            session.duration = 0
            activity.evidenceQueue.clear()
            activity.evidenceSending = false
            activity.evidenceErrorLogged = false
            // The sync starts at attempt 0, so the retry budget in
            // SyncEvidenceSequenceErrorConsumer begins fresh.
            activity.syncEvidenceSequence(vid, activity.evidenceGeneration, 0)
        }
    }
}
