/*
 * Wraps one non-null SparqWorkout as its only field.
 */
package com.peldario.app.data.remote.fitq.model

data class SparqWorkoutEnvelope(
    val workout: SparqWorkout,
)
