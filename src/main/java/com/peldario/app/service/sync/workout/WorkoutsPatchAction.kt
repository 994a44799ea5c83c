/*
 * Produces the label "user_workout <id>", reading the id when invoked, for reconcileGone.
 */
package com.peldario.app.service.sync.workout

import com.peldario.app.data.UserWorkout

class WorkoutsPatchDescription(
    private val userWorkout: UserWorkout
) : () -> String {
    override fun invoke(): String = "user_workout ${userWorkout.id}"
}
