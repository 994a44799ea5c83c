/*
 * Function object with two behaviours. Kind 0 hands the held UserDayDao_Impl, a LocalDate and the
 * incoming SQLiteConnection to UserDayDao_Impl.lambda7. Any other kind asks a
 * SparqTrainingActivity's api to fetch the held workout by id, using the incoming string.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import com.peldario.app.data.remote.fitq.model.SparqWorkout
import com.peldario.app.presentation.traininghub.SparqTrainingActivity
import org.threeten.bp.LocalDate

class UserDayDaoLambda7(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 ->
                UserDayDao_Impl.lambda7(
                    first as UserDayDao_Impl,
                    second as LocalDate,
                    value as SQLiteConnection,
                )
            else -> {
                val activity = first as SparqTrainingActivity
                val workout = second as SparqWorkout
                // UserDayDaoLambda4 builds this with kind 1 and the started workout, and passes it
                // as the first callback to the activity's call.
                activity.api.getSparqWorkout(workout.id, value as String)
            }
        }
    }
}
