/*
 * Holds one day's score as Gson reads it from JSON, with each property bound to its snake_case key
 * through SerializedName; the optional fields default to null when the object is built in Kotlin
 * code.
 */
package com.peldario.app.data.remote.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * A day can carry both a score and color and a predictedScore and predictedColor, and isFinal is a
 * separate flag that nothing here ties to either pair.
 */
data class DayScoreDto(
    @SerializedName("score_date")
    val scoreDate: LocalDate?,
    @SerializedName("score")
    val score: Int,
    @SerializedName("color")
    val color: String,
    @SerializedName("is_final")
    val isFinal: Boolean,
    @SerializedName("breakdown")
    val breakdown: DayScoreBreakdownDto? = null,
    @SerializedName("steps_meal_bonus_kcal")
    val stepsMealBonusKcal: Int? = null,
    @SerializedName("has_energy_workout")
    val hasEnergyWorkout: Boolean? = null,
    @SerializedName("predicted_score")
    val predictedScore: Int? = null,
    @SerializedName("predicted_color")
    val predictedColor: String? = null
)
