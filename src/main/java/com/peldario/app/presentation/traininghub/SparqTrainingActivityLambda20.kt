/*
 * Receives a workout and either ends the session through finished() or shows a long error toast.
 */
package com.peldario.app.presentation.traininghub

import android.widget.Toast
import com.peldario.app.data.remote.fitq.model.SparqWorkout
import ee.geneto.app.R

class SparqTrainingActivityLambda20(
    @JvmField public val activity: SparqTrainingActivity
) : Function1<Any, Unit> {
    override fun invoke(p0: Any) {
        val workout = p0 as SparqWorkout
        // Only the exact status "completed" counts as done. Any other value, such as "in_progress"
        // or null, leads to the toast.
        if (workout.status == "completed") {
            activity.finished()
        } else {
            Toast.makeText(activity, R.string.sparq_training_error, Toast.LENGTH_LONG).show()
        }
    }
}
