/*
 * Combines an integer rating and watchId with feedback text and email, both nullable.
 */
package com.peldario.app.data.remote.fitq.model

data class FeedbackRequest(
    val rating: Int,
    val feedback: String?,
    val watchId: Int,
    val email: String?
)
