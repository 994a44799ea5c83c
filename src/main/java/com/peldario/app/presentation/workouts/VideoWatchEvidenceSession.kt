package com.peldario.app.presentation.workouts

import com.peldario.app.data.remote.fitq.model.WatchEvidenceRequest
import java.security.SecureRandom

/**
 * Numbers watch-evidence samples for one video view. sample returns null until viewId is set and
 * nextSequence is positive, so the caller must set viewId, sourceId, duration and nextSequence
 * first. Each returned request takes the current sequence and advances it by one. The position is
 * clamped to 0..duration, so 130 with a duration of 120 is sent as 120.
 */
internal class VideoWatchEvidenceSession(
    // Produces a random 16-character hex id from 8 secure random bytes
    val sourceIdFactory: () -> String = {
        val bytes = ByteArray(8)
        SecureRandom().nextBytes(bytes)
        bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    },
) {
    var duration = 0
    var nextSequence = 0
    var viewId: Int? = null
    var sourceId: String = ""

    fun sample(position: Int, playing: Boolean, seeked: Boolean): WatchEvidenceRequest? {
        val currentViewId = viewId ?: return null
        val sequence = nextSequence
        // A non-positive sequence means no session has been started
        if (sequence <= 0) return null
        nextSequence = sequence + 1
        return WatchEvidenceRequest(
            viewId = currentViewId,
            sourceId = sourceId,
            sequence = sequence,
            positionSeconds = position.coerceIn(0, duration),
            playing = playing,
            seeked = seeked,
        )
    }
}
