/*
 * Value type for one video comment with its author nested inside; createdAt, likes and avatar may
 * be null.
 */
package com.peldario.app.data.remote.fitq.model

data class VideoCommentItem(
    val id: Int,
    val content: String,
    val createdAt: String?,
    val user: CommentUser,
    val likes: Int?
) {
    data class CommentUser(
        val id: Int,
        val name: String,
        val avatar: String?
    )
}
