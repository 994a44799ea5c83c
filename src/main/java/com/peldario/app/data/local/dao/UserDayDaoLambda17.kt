/*
 * Function object with two behaviours. Kind 0 hands the held UserDayDao_Impl, a List and the
 * incoming SQLiteConnection to UserDayDao_Impl.lambda17. Any other kind asks a
 * SparqTrainingActivity's api to fetch the workout named by a history item, using the incoming
 * string.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import com.peldario.app.data.remote.fitq.model.SparqWorkoutHistoryItem
import com.peldario.app.presentation.traininghub.SparqTrainingActivity

class UserDayDaoLambda17(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 ->
                UserDayDao_Impl.lambda17(
                    first as UserDayDao_Impl,
                    second as List<*>,
                    value as SQLiteConnection,
                )
            else -> {
                val activity = first as SparqTrainingActivity
                val item = second as SparqWorkoutHistoryItem
                // The workout is looked up by the history item's id, and whatever getSparqWorkout
                // returns is passed straight back.
                activity.api.getSparqWorkout(item.id, value as String)
            }
        }
    }
}
