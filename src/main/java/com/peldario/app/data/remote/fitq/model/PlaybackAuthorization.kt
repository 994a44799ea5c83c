/*
 * Pairs an expiry string with a header map, and either one may be null.
 */
package com.peldario.app.data.remote.fitq.model

data class PlaybackAuthorization(
    val expiresAt: String?,
    val httpHeaders: Map<String, String>?,
)
