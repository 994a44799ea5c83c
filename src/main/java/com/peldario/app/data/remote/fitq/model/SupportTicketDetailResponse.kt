/*
 * Wraps a single SupportTicketDetail under the ticket property, with no other fields.
 */
package com.peldario.app.data.remote.fitq.model

data class SupportTicketDetailResponse(
    val ticket: SupportTicketDetail
)
