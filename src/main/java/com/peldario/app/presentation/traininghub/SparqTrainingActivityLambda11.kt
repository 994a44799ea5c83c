/*
 * Resets the training activity's session state to the start of the given workout, then redraws the
 * session view with false.
 */
package com.peldario.app.presentation.traininghub

import com.peldario.app.data.remote.fitq.model.SparqExercise
import com.peldario.app.data.remote.fitq.model.SparqWorkout

// Starts a new session of the given workout from its first exercise.
class SparqTrainingActivityLambda11(
    @JvmField public val activity: SparqTrainingActivity,
    @JvmField public val workout: SparqWorkout
) : () -> Unit {
    override fun invoke() {
        activity.workout = workout
        activity.index = 0
        val exercise: SparqExercise? = workout.exercises.firstOrNull()
        // The timer starts at the first exercise's recommendedTime. If the workout has no
        // exercises, remaining becomes 0.
        activity.remaining = exercise?.recommendedTime ?: 0
        activity.resting = false
        activity.paused = false
        activity.elapsed = 0
        activity.countdownPending = true
        activity.sessionView(false)
    }
}
