/*
 * Carries summary values sent with a list of day scores: an as-of date, seven-day and thirty-day
 * averages, and step settings, with every field nullable and null by default.
 */
package com.peldario.app.data.remote.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * stepsMealBonusKcal also appears on DayScoreDto, so the bonus can come both per day and in this
 * shared block.
 */
data class DayScoreMetaDto(
    @SerializedName("as_of")
    val asOf: LocalDate? = null,
    @SerializedName("avg_7")
    val avg7: DayScoreAverageDto? = null,
    @SerializedName("avg_30")
    val avg30: DayScoreAverageDto? = null,
    @SerializedName("step_goal")
    val stepGoal: Int? = null,
    @SerializedName("steps_meal_bonus_kcal")
    val stepsMealBonusKcal: Int? = null,
    @SerializedName("steps_meal_bonus_enabled")
    val stepsMealBonusEnabled: Boolean? = null,
    @SerializedName("steps_baseline")
    val stepsBaseline: Int? = null
)
