/*
 * Takes a workout envelope, makes its workout the activity's current one and redraws the session
 * view with true. SparqTrainingActivityLambda11 passes false after a fresh start.
 */
package com.peldario.app.presentation.traininghub

import com.peldario.app.data.remote.fitq.model.SparqWorkoutEnvelope

class SparqTrainingActivityLambda4(
    @JvmField public val activity: SparqTrainingActivity
) : Function1<Any, Unit> {
    override fun invoke(p0: Any) {
        val envelope = p0 as SparqWorkoutEnvelope
        activity.workout = envelope.workout
        activity.sessionView(true)
    }
}
