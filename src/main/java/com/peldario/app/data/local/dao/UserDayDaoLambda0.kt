/*
 * Function object whose behaviour depends on kind. Kind 0 hands the held UserDayDao_Impl, a
 * UserDay and the incoming SQLiteConnection to UserDayDao_Impl.lambda0. Any other kind asks a
 * SparqTrainingActivity's api to delete the held workout, passing the incoming string.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import com.peldario.app.data.UserDay
import com.peldario.app.data.remote.fitq.model.SparqWorkout
import com.peldario.app.presentation.traininghub.SparqTrainingActivity

class UserDayDaoLambda0(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 ->
                UserDayDao_Impl.lambda0(
                    first as UserDayDao_Impl,
                    second as UserDay,
                    value as SQLiteConnection,
                )
            else -> {
                val activity = first as SparqTrainingActivity
                val workout = second as SparqWorkout
                // The api call's result is returned unchanged to whoever invoked this object.
                activity.api.deleteSparqWorkout(workout.id, value as String)
            }
        }
    }
}
