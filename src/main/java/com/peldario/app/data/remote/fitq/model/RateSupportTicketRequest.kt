/*
 * Carries one non-null satisfaction value, kept as a plain, unconstrained String.
 */
package com.peldario.app.data.remote.fitq.model

data class RateSupportTicketRequest(
    val satisfaction: String,
)
