/*
 * Function object with two behaviours. Kind 0 hands the held UserDayDao_Impl, a LocalDate and the
 * incoming SQLiteConnection to UserDayDao_Impl.lambda3. Any other kind asks a
 * SparqTrainingActivity's api to start the held workout, using the incoming string.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import com.peldario.app.data.remote.fitq.model.SparqWorkout
import com.peldario.app.presentation.traininghub.SparqTrainingActivity
import org.threeten.bp.LocalDate

class UserDayDaoLambda3(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 ->
                UserDayDao_Impl.lambda3(
                    first as UserDayDao_Impl,
                    second as LocalDate,
                    value as SQLiteConnection,
                )
            else -> {
                val activity = first as SparqTrainingActivity
                val workout = second as SparqWorkout
                // The third argument is always an empty map, so this path never sends extra
                // parameters with the start request.
                activity.api.startSparqWorkout(workout.id, value as String, emptyMap())
            }
        }
    }
}
