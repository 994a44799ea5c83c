/*
 * Pairs a launch id with a timezone string; neither may be null.
 */
package com.peldario.app.data.remote.model

data class InAppCampaignRequest(
    val launchId: String,
    val timezone: String
)
