/*
 * Describes one workout as a Gson-mapped record, where each annotated property reads from and
 * writes to the snake_case JSON key named in its annotation.
 */
package com.peldario.app.data.remote.fitq.model

import com.google.gson.annotations.SerializedName

/**
 * Date, sport code and done flag cannot be null, while every other field can; duration and
 * distance use their property names as JSON keys.
 */
data class FitqWorkoutData(
    @SerializedName("workout_date") val workoutDate: String,
    @SerializedName("sport_code") val sportCode: String,
    @SerializedName("is_done") val isDone: Boolean,
    @SerializedName("completed_at") val completedAt: String?,
    val duration: Int?,
    val distance: Int?,
    @SerializedName("average_heart_rate") val averageHeartRate: Int?,
    @SerializedName("heart_rate_zone") val heartRateZone: String?,
    @SerializedName("energy_burned") val energyBurned: Int?,
    @SerializedName("energy_percentage_allocated_to_meals") val energyPercentageAllocatedToMeals: Int?,
    @SerializedName("workout_name") val workoutName: String?,
    @SerializedName("google_fit_id") val googleFitId: String?
)
