/*
 * Describes one related video, where only id is non-null and every other field may be null.
 */
package com.peldario.app.data.remote.fitq.model

data class RelatedVideo(
    val id: Int,
    val title: String?,
    val duration: String?,
    val durationSeconds: Int?,
    val thumbnail: String?,
    val requiredTier: String?,
)
