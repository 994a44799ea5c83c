package com.peldario.app.data.remote.fitq.model

/**
 * Completion of a Sparq training: plan name, active seconds and the workout's own figures.
 */
data class ExerciseCompleteRequest(
    val name: String,
    val activeDurationSeconds: Int,
    val activeCalories: Int?,
    val targetDurationMinutes: Int?,
    val completedExercisesCount: Int?,
)
