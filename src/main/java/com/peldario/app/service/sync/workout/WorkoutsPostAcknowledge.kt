/*
 * After a successful create, writes the server's id, done flag and completion time onto the local
 * workout through acknowledgeSync. WorkoutsPostCompletableStep runs it in doOnSuccess before
 * dropping the response.
 */
package com.peldario.app.service.sync.workout

import com.peldario.app.data.UserWorkout
import com.peldario.app.data.remote.fitq.model.FitqWorkoutResponse

import io.reactivex.rxjava3.functions.Consumer

class WorkoutsPostAcknowledge(
    private val workoutsPostLogic: WorkoutsPostLogic,
    private val localUserWorkout: UserWorkout
) : Consumer<FitqWorkoutResponse> {
    override fun accept(response: FitqWorkoutResponse) {
        val logic = workoutsPostLogic
        logic.userWorkoutDao.acknowledgeSync(
            localUserWorkout,
            response.id,
            response.isDone,
            response.completedAt
        )
    }
}
