/*
 * Pairs a Long id with a status string, unlike SparqWorkout's String id.
 */
package com.peldario.app.data.remote.fitq.model

data class SparqWorkoutHistoryItem(
    val id: Long,
    val status: String,
)
