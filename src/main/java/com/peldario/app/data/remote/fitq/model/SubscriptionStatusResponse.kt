/*
 * Every field has a default, so an empty constructor gives nulls and autoRenewing false.
 */
package com.peldario.app.data.remote.fitq.model

data class SubscriptionStatusResponse(
    val source: String? = null,
    val tier: String? = null,
    val validUntil: String? = null,
    val autoRenewing: Boolean = false,
    val webSubscription: SubscriptionWebDetails? = null,
)
