/*
 * Deletes one workout through the logic's userWorkoutDao; WorkoutsDeleteCompletableStep runs it
 * lazily inside Completable.fromCallable.
 */
package com.peldario.app.service.sync.workout

import com.peldario.app.data.UserWorkout

import java.util.concurrent.Callable

class WorkoutDeleteCallable(
    private val logic: WorkoutsDeleteLogic,
    private val userWorkout: UserWorkout
) : Callable<Any> {
    override fun call() = logic.userWorkoutDao.delete(userWorkout)
}
