/*
 * Describes one exercise, where every field is required except imageUrl, which defaults to null.
 */
package com.peldario.app.data.remote.fitq.model

data class SparqExercise(
    val name: String,
    val videoUrl: String,
    val reps: Int,
    val recommendedTime: Int,
    val restTime: Int,
    val imageUrl: String? = null,
)
