/*
 * Moves a Sparq training session back one exercise when invoked, clearing the resting flag and
 * refreshing the session view.
 */
package com.peldario.app.presentation.traininghub

import com.peldario.app.data.remote.fitq.model.SparqWorkout

class SparqPreviousExerciseAction(
    private val activity: SparqTrainingActivity,
    private val workout: SparqWorkout,
) : () -> Unit {
    override fun invoke() {
        // At index 0 nothing happens; otherwise remaining resets to the previous exercise's
        // recommendedTime.
        if (activity.index > 0) {
            activity.index--; activity.resting = false; activity.remaining =
            workout.exercises[activity.index].recommendedTime; activity.sessionView(false)
        }
    }
}
