/*
 * Holds one workout and its exercises as immutable values; level, availability, calories, headers
 * and expiry may be null.
 */
package com.peldario.app.data.remote.fitq.model

data class SparqWorkout(
    val id: String,
    val status: String,
    val level: String?,
    val targetDurationMinutes: Int,
    val available: Boolean?,
    val activeCalories: Int?,
    val completedExercisesCount: Int?,
    val videoHttpHeaders: Map<String, String>?,
    val videoAuthorizationExpiresAt: String?,
    val exercises: List<SparqExercise>,
)
