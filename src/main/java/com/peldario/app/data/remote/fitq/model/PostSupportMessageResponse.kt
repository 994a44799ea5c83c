/*
 * Combines a SupportTicketDetail with a non-null Long message id for it.
 */
package com.peldario.app.data.remote.fitq.model

data class PostSupportMessageResponse(
    val ticket: SupportTicketDetail,
    val messageId: Long,
)
