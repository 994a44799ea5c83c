/*
 * Turns one local-only workout into a Completable. Its sport is loaded,
 * WorkoutsPostRequestFunction creates the workout on the server, and WorkoutsPostAcknowledge
 * records the reply locally. ignoreElementAndHandleError then drops the value and applies the
 * shared errorHandler.
 */
package com.peldario.app.service.sync.workout

import com.peldario.app.data.UserWorkout
import com.peldario.app.service.sync.ignoreElementAndHandleError

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class WorkoutsPostCompletableStep(
    private val workoutsPostLogic: WorkoutsPostLogic
) : Function<UserWorkout, Completable> {

    override fun apply(userWorkout: UserWorkout): Completable {
        val logic = workoutsPostLogic
        return logic.sportDao.searchById(userWorkout.sportId)
            .flatMap(WorkoutsPostRequestFunction(logic, userWorkout))
            .doOnSuccess(WorkoutsPostAcknowledge(logic, userWorkout))
            .ignoreElementAndHandleError(logic.errorHandler)
    }
}
