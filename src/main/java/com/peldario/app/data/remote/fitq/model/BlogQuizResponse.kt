/*
 * Bundles quiz questions with completed and authenticated flags; knowledgePoints is nullable, so
 * callers must handle its absence.
 */
package com.peldario.app.data.remote.fitq.model

data class BlogQuizResponse(
    val questions: List<BlogQuizQuestion>,
    val completed: Boolean,
    val authenticated: Boolean,
    val knowledgePoints: Int?
)
