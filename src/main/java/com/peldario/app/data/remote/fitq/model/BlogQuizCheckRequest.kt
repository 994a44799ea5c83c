/*
 * Request body naming one quiz question and the list of option ids selected for it.
 */
package com.peldario.app.data.remote.fitq.model

data class BlogQuizCheckRequest(
    val questionId: String,
    val selectedOptionIds: List<String>,
)
