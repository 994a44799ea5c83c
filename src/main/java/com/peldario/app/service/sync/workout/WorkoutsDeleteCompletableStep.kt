/*
 * Turns one workout marked for deletion into a Completable for WorkoutsDeleteLogic's sequential
 * chain. If the workout exists on the server, it is deleted there first, and only then removed
 * from the local table. DeleteNotFoundToEmpty accepts a 404 as already gone. Any other server
 * error skips the local delete.
 */
package com.peldario.app.service.sync.workout

import com.peldario.app.data.UserWorkout
import com.peldario.app.data.remote.fitq.model.FitqDeleteWorkoutRequest
import com.peldario.app.service.sync.handleError

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class WorkoutsDeleteCompletableStep(
    private val workoutsDeleteLogic: WorkoutsDeleteLogic
) : Function<UserWorkout, Completable> {

    override fun apply(userWorkout: UserWorkout): Completable {
        val logic = workoutsDeleteLogic
        // Workouts never sent to the server are only removed locally
        val completable = if (userWorkout.isLocal) {
            Completable.fromCallable(WorkoutDeleteCallable(logic, userWorkout))
        } else {
            val email = logic.userDao.getUserEmail()
            logic.fitqApi.deleteWorkout(userWorkout.id!!, FitqDeleteWorkoutRequest(email))
                .ignoreElement()
                .onErrorResumeNext(DeleteNotFoundToEmpty)
                .andThen(Completable.fromCallable(WorkoutDeleteCallable(logic, userWorkout)))
        }
        // Both branches pass through handleError with the shared errorHandler.
        return completable.handleError(logic.errorHandler)
    }
}
