/*
 * Both fields default to null, so it builds with no arguments.
 */
package com.peldario.app.data.remote.fitq.model

data class SubscriptionManageLinkResponse(
    val url: String? = null,
    val expiresAt: String? = null,
)
