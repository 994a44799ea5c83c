/*
 * Describes one numbered playback sample for a view: source, position, playing and seeked.
 */
package com.peldario.app.data.remote.fitq.model

data class WatchEvidenceRequest(
    val viewId: Int,
    val sourceId: String,
    val sequence: Int,
    val positionSeconds: Int,
    val playing: Boolean,
    val seeked: Boolean,
)
