/*
 * Holds one video's details as an immutable value: timing, tier, rating and playback fields, plus
 * related videos, with no logic of its own.
 */
package com.peldario.app.data.remote.fitq.model

/**
 * Only id, title, duration, durationSeconds and views are non-null; all other fields may be null.
 */
data class VideoDetailResponse(
    val id: Int,
    val title: String,
    val description: String?,
    val duration: String,
    val durationSeconds: Int,
    val category: String?,
    val categoryId: Int?,
    val thumbnail: String?,
    val views: Int,
    val language: VideoLanguage?,
    val trainer: VideoTrainer?,
    val requiredTier: String?,
    val userTier: String?,
    val hasTierAccess: Boolean?,
    val energyConsumption: Int?,
    val averageRating: Double?,
    val ratingCount: Int?,
    val createdAt: String?,
    val iframe: String?,
    val vimeoId: String?,
    val playbackUrl: String?,
    val playbackProvider: String?,
    val playbackAuthorization: PlaybackAuthorization?,
    val accessDeniedReason: String?,
    val relatedVideos: List<RelatedVideo>?
)
