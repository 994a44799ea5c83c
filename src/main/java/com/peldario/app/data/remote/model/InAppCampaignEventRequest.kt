/*
 * Carries a launch id, an event string and an event token, all required.
 */
package com.peldario.app.data.remote.model

data class InAppCampaignEventRequest(
    val launchId: String,
    val event: String,
    val eventToken: String
)
