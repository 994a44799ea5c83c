/*
 * Pairs an option id with its text, with value equality from the data class.
 */
package com.peldario.app.data.remote.fitq.model

data class BlogQuizOption(
    val id: String,
    val text: String
)
