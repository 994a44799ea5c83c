/*
 * Response to a single quiz answer check that reports only whether the answer was correct.
 */
package com.peldario.app.data.remote.fitq.model

data class BlogQuizCheckResponse(
    val correct: Boolean,
)
