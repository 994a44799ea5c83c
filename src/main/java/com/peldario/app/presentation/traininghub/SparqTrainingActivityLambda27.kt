/*
 * Fetches the workout with the same id from the activity's API, passing its String argument as the
 * second parameter. In SparqTrainingActivityLambda21 it is the first callback given to
 * activity.call.
 */
package com.peldario.app.presentation.traininghub

import com.peldario.app.data.remote.fitq.model.SparqWorkout

class SparqTrainingActivityLambda27(
    @JvmField public val activity: SparqTrainingActivity,
    @JvmField public val workout: SparqWorkout
) : (Any) -> Any {
    override fun invoke(p0: Any): Any = activity.api.getSparqWorkout(workout.id, p0 as String)
}
