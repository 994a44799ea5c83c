/*
 * Pairs a success flag with a nullable nested CommentData that holds the comment's id and content.
 */
package com.peldario.app.data.remote.fitq.model

data class CommentPostResponse(
    val success: Boolean,
    val comment: CommentData?
) {
    data class CommentData(
        val id: Int,
        val content: String
    )
}
