/*
 * Carries a batch of video items with a total count and a hasMore flag, plus optional category and
 * language lists.
 */
package com.peldario.app.data.remote.fitq.model

data class VideoListResponse(
    val videos: List<VideoListItem>,
    val totalCount: Int,
    val hasMore: Boolean,
    val userTier: String?,
    val categories: List<VideoCategoryItem>?,
    val languages: List<VideoLanguageItem>?,
)
