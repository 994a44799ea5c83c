/*
 * Pairs a comment list with a separate total that need not match the list's size.
 */
package com.peldario.app.data.remote.fitq.model

data class VideoCommentsResponse(
    val comments: List<VideoCommentItem>,
    val total: Int
)
