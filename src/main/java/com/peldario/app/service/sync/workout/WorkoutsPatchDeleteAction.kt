/*
 * Deletes the captured workout from the local table when invoked; WorkoutsPatchLogic passes it to
 * reconcileGone with the description.
 */
package com.peldario.app.service.sync.workout

import com.peldario.app.data.UserWorkout

class WorkoutsPatchDeleteAction(
    private val workoutsPatchLogic: WorkoutsPatchLogic,
    private val userWorkout: UserWorkout
) : () -> Unit {
    override fun invoke() {
        val dao = workoutsPatchLogic.userWorkoutDao
        dao.delete(userWorkout)
    }
}
