/*
 * One message in a thread: a sender string, a body, an optional timestamp and attachments that
 * default to empty.
 */
package com.peldario.app.data.remote.fitq.model

data class SupportTicketMessage(
    val id: Long,
    val from: String,
    val body: String,
    val createdAt: String?,
    val attachments: List<SupportAttachmentModel> = emptyList()
)
