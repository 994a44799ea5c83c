package com.peldario.app.presentation.traininghub

import com.peldario.app.data.remote.fitq.model.SparqWorkout
import com.peldario.app.presentation.profile.DayPlanSettingsActivityLambda4

// On failure, reloads the workout and reports the original error if that fails too.
class SparqTrainingActivityLambda21(
    @JvmField public val activity: SparqTrainingActivity,
    @JvmField public val workout: SparqWorkout
) : Function1<Any, Unit> {
    override fun invoke(p0: Any) {
        // p0 must be a Throwable, or the cast throws ClassCastException.
        val it: Throwable = p0 as Throwable
        // The reload fetches by the same workout id, and both error handlers capture this
        // throwable.
        activity.call(
            SparqTrainingActivityLambda27(activity, workout),
            DayPlanSettingsActivityLambda4(1, activity, it),
            SparqTrainingActivityLambda29(activity, it)
        )
    }
}
