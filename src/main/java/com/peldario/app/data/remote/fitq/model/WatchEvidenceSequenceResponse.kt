/*
 * Holds a single integer, the next evidence sequence number.
 */
package com.peldario.app.data.remote.fitq.model

data class WatchEvidenceSequenceResponse(
    val nextSequence: Int,
)
