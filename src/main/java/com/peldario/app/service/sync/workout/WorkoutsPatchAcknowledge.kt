/*
 * After a successful workout update, stores the server's id, done flag and completion time on the
 * local workout through acknowledgeSync. It runs inside doOnSuccess, so an exception here turns
 * the update into an error.
 */
package com.peldario.app.service.sync.workout

import com.peldario.app.data.UserWorkout
import com.peldario.app.data.remote.fitq.model.FitqWorkoutResponse

import io.reactivex.rxjava3.functions.Consumer

class WorkoutsPatchAcknowledge(
    private val workoutsPatchLogic: WorkoutsPatchLogic,
    private val localUserWorkout: UserWorkout
) : Consumer<FitqWorkoutResponse> {
    override fun accept(response: FitqWorkoutResponse) {
        val dao = workoutsPatchLogic.userWorkoutDao
        dao.acknowledgeSync(
            localUserWorkout,
            response.id,
            response.isDone,
            response.completedAt
        )
    }
}
