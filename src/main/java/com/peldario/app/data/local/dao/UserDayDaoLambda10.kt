/*
 * Function object with two behaviours. Kind 0 hands the held UserDayDao_Impl, a UserDay and the
 * incoming SQLiteConnection to UserDayDao_Impl.lambda10. Any other kind sets a DayPlan's enabled
 * flag from the incoming Boolean and redraws the settings screen.
 */
package com.peldario.app.data.local.dao

import androidx.sqlite.SQLiteConnection
import com.peldario.app.data.UserDay
import com.peldario.app.data.remote.model.DayPlan
import com.peldario.app.presentation.profile.DayPlanSettingsActivity

class UserDayDaoLambda10(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 ->
                UserDayDao_Impl.lambda10(
                    first as UserDayDao_Impl,
                    second as UserDay,
                    value as SQLiteConnection,
                )
            else -> {
                val plan = first as DayPlan
                val activity = second as DayPlanSettingsActivity
                // The plan is changed in place, and render runs afterwards so the screen shows the
                // new flag.
                plan.enabled = value as Boolean
                activity.render()
                Unit
            }
        }
    }
}
