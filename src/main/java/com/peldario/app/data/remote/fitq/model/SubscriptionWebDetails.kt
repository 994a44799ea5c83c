/*
 * Every field but autoRenewing defaults to null; autoRenewing defaults to false, apart from
 * SubscriptionStatusResponse's own flag.
 */
package com.peldario.app.data.remote.fitq.model

data class SubscriptionWebDetails(
    val orderId: String? = null,
    val planName: String? = null,
    val recurringPrice: Double? = null,
    val currency: String? = null,
    val nextPaymentDate: String? = null,
    val providerLabel: String? = null,
    val autoRenewing: Boolean = false,
)
