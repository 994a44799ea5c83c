package com.peldario.app.domain.entity

import com.peldario.app.data.remote.model.DayScoreBreakdownDto

/**
 * One day's score with its breakdown and the steps-bonus facts the server reports with it. An
 * empty summary (no score) keeps every value null.
 */
data class DayScoreSummary(
    val score: DayScore? = null,
    val breakdown: DayScoreBreakdownDto? = null,
    val predictedScore: Int? = null,
    val predictedColorHex: String? = null,
    val stepsMealBonusKcal: Int? = null,
    val stepsMealBonusEnabled: Boolean? = null,
    val stepsBaseline: Int? = null,
    val stepGoal: Int? = null,
)
