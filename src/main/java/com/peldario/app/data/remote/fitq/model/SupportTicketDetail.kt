/*
 * Holds one ticket with its full message thread and a rated flag.
 */
package com.peldario.app.data.remote.fitq.model

/**
 * When a constructor call leaves them out, rated defaults to false and messages to an empty list.
 */
data class SupportTicketDetail(
    val id: Long,
    val ticketNumber: String?,
    val subject: String,
    val category: String?,
    val state: String,
    val status: String?,
    val createdAt: String?,
    val rated: Boolean = false,
    val messages: List<SupportTicketMessage> = emptyList()
)
