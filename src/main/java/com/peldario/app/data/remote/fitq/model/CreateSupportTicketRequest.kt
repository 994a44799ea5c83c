/*
 * Carries category and message as required strings, while title and email accept null.
 */
package com.peldario.app.data.remote.fitq.model

data class CreateSupportTicketRequest(
    val category: String,
    val title: String?,
    val message: String,
    val email: String?
)
