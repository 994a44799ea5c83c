/*
 * Wraps the single url string carried by the Strava connect response.
 */
package com.peldario.app.data.remote.model

data class StravaConnectUrlResponse(
    val url: String
)
