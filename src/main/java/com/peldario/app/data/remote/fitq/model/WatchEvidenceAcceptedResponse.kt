/*
 * Wraps a single flag saying whether watch evidence was accepted.
 */
package com.peldario.app.data.remote.fitq.model

data class WatchEvidenceAcceptedResponse(
    val accepted: Boolean,
)
