/*
 * Describes the Strava connection state; every field has a default, so absent values read as false
 * or null.
 */
package com.peldario.app.data.remote.model

data class StravaStatusResponse(
    val connected: Boolean = false,
    val athleteName: String? = null,
    val lastSyncAt: String? = null,
    val canConnect: Boolean = false,
    val connectionMessage: String? = null
)
