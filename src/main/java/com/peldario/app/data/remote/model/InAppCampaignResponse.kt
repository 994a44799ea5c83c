/*
 * Wraps a nullable InAppCampaign, so a response can carry no campaign.
 */
package com.peldario.app.data.remote.model

data class InAppCampaignResponse(
    val campaign: InAppCampaign?
)
