/*
 * Holds a single nullable email, the only field of this workout-deletion request.
 */
package com.peldario.app.data.remote.fitq.model

data class FitqDeleteWorkoutRequest(
    val email: String?
)
