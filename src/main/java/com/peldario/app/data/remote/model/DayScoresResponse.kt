/*
 * Wraps a list of day scores together with optional shared metadata.
 */
package com.peldario.app.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * dayScores falls back to an empty list only when the object is built in Kotlin.
 */
data class DayScoresResponse(
    @SerializedName("day_scores")
    val dayScores: List<DayScoreDto> = emptyList(),
    @SerializedName("meta")
    val meta: DayScoreMetaDto? = null
)
