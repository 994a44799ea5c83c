/*
 * Holds ticket and message ids; ticketNumber may be null and anonymous defaults to false when the
 * constructor omits it.
 */
package com.peldario.app.data.remote.fitq.model

data class CreateSupportTicketResponse(
    val id: Long,
    val ticketNumber: String?,
    val messageId: Long,
    val anonymous: Boolean = false
)
