/*
 * Function object with two behaviours. Kind 0 hands the held UserDayDao_Impl, a UserDay and the
 * incoming SQLiteConnection to UserDayDao_Impl.lambda4. Any other kind receives a started workout,
 * resets the activity's session state from the held workout, and then calls the activity with
 * three callbacks to load the started workout.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import com.peldario.app.data.UserDay
import com.peldario.app.data.remote.fitq.model.SparqWorkout
import com.peldario.app.presentation.traininghub.SparqTrainingActivity
import com.peldario.app.presentation.traininghub.SparqTrainingActivityLambda42

class UserDayDaoLambda4(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 ->
                UserDayDao_Impl.lambda4(
                    first as UserDayDao_Impl,
                    second as UserDay,
                    value as SQLiteConnection,
                )
            else -> {
                val activity = first as SparqTrainingActivity
                val workout = second as SparqWorkout
                val started = value as SparqWorkout
                // Reset the session state to the first exercise before loading the started workout
                activity.resumable = workout
                activity.index = 0
                // The remaining time comes from the held workout's first exercise. If the workout
                // has no exercises, or the recommended time is null, it becomes 0.
                activity.remaining = workout.exercises.firstOrNull()?.recommendedTime ?: 0
                activity.resting = false
                activity.paused = false
                activity.elapsed = 0
                // call receives three callbacks. UserDayDaoLambda7 kind 1 fetches the started
                // workout through the api, SparqTrainingActivityLambda42 is built from the
                // activity, and UserDayDaoLambda9 kind 2 shows an error, sets countdownPending and
                // opens the session view.
                activity.call(
                    UserDayDaoLambda7(1, activity, started),
                    SparqTrainingActivityLambda42(activity),
                    UserDayDaoLambda9(activity, 2),
                )
                Unit
            }
        }
    }
}
