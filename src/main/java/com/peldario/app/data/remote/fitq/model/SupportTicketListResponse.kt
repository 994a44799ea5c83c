/*
 * Pairs a list of ticket summaries with a totalUnread count, which default to empty and zero.
 */
package com.peldario.app.data.remote.fitq.model

data class SupportTicketListResponse(
    val tickets: List<SupportTicketListItem> = emptyList(),
    val totalUnread: Int = 0
)
