/*
 * Pairs one workout record with an email that may be null, in a single object.
 */
package com.peldario.app.data.remote.fitq.model

data class FitqWorkoutRequest(
    val workout: FitqWorkoutData,
    val email: String?
)
