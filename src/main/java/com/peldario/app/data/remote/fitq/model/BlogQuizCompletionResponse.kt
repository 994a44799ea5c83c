/*
 * Completion result in which alreadyCompleted defaults to false when omitted and knowledgePoints
 * may be null.
 */
package com.peldario.app.data.remote.fitq.model

data class BlogQuizCompletionResponse(
    val completed: Boolean,
    val alreadyCompleted: Boolean = false,
    val knowledgePoints: Int?,
)
