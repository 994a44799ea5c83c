package com.peldario.app.presentation.day.data

import com.peldario.app.data.remote.model.DayScoreBreakdownDto

/**
 * What the day-score page and the scales' completeness toggle show for one date.
 */
data class DayScoreUiModel(
    val isToday: Boolean,
    val hasScore: Boolean,
    val score: Int,
    val colorHex: String,
    val isFinal: Boolean,
    val predictedScore: Int?,
    val predictedColorHex: String?,
    val breakdown: DayScoreBreakdownDto?,
    val isMarkablePreviousDay: Boolean,
    val isComplete: Boolean,
)
