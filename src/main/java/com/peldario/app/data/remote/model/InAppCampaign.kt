/*
 * Holds a campaign's image, text, two button labels, action type and target, plus an event token.
 */
package com.peldario.app.data.remote.model

data class InAppCampaign(
    val id: String,
    val eventToken: String,
    val imageUrl: String,
    val title: String,
    val body: String,
    val ctaLabel: String,
    val dismissLabel: String,
    val actionType: String,
    val actionTarget: String
)
