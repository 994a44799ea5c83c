/*
 * Holds history items as a list, which may be empty.
 */
package com.peldario.app.data.remote.fitq.model

data class SparqWorkoutHistory(
    val workouts: List<SparqWorkoutHistoryItem>,
)
