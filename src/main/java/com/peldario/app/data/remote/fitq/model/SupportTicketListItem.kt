/*
 * Summarises one ticket for a list, with an unread count instead of messages.
 */
package com.peldario.app.data.remote.fitq.model

/**
 * unreadCount defaults to 0, and both times are nullable strings, not parsed dates.
 */
data class SupportTicketListItem(
    val id: Long,
    val ticketNumber: String?,
    val subject: String,
    val category: String?,
    val state: String,
    val status: String?,
    val unreadCount: Int = 0,
    val lastActivityAt: String?,
    val createdAt: String?
)
