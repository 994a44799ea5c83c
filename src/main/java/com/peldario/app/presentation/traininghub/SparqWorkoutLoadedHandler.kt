/*
 * Stores the envelope's workout as both current and resumable, marks a countdown pending, then
 * redraws the session view.
 */
package com.peldario.app.presentation.traininghub

import com.peldario.app.data.remote.fitq.model.SparqWorkoutEnvelope

class SparqWorkoutLoadedHandler(private val activity: SparqTrainingActivity) :
    (SparqWorkoutEnvelope) -> Unit {
    override fun invoke(envelope: SparqWorkoutEnvelope) {
        activity.workout = envelope.workout
        activity.resumable = envelope.workout
        activity.countdownPending = true
        activity.sessionView(false)
    }
}
