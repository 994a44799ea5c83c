/*
 * Groups a question's id and text with its ordered list of BlogQuizOption choices.
 */
package com.peldario.app.data.remote.fitq.model

data class BlogQuizQuestion(
    val id: String,
    val question: String,
    val options: List<BlogQuizOption>
)
