/*
 * Completion request body that holds every answer as a map from a string key to a list of strings.
 */
package com.peldario.app.data.remote.fitq.model

data class BlogQuizCompletionRequest(
    val answers: Map<String, List<String>>,
)
