/*
 * Holds one video entry from a list payload: its length appears both as display text and in whole
 * seconds, and it allows a single trainer, a trainer list or neither, plus optional rating fields.
 */
package com.peldario.app.data.remote.fitq.model

data class VideoListItem(
    val id: Int,
    val title: String,
    val description: String?,
    val duration: String,
    val durationSeconds: Int,
    val thumbnail: String?,
    val views: Int,
    val categoryId: Int?,
    val category: String?,
    val trainer: VideoTrainer?,
    val trainers: List<VideoTrainer>?,
    val languageId: Int?,
    val language: VideoLanguage?,
    val requiredTier: String?,
    val averageRating: Double?,
    val ratingCount: Int?,
    val createdAt: String?,
)
