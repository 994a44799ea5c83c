/*
 * Pushes locally modified workouts to the server one at a time, in the order searchModifiedSingle
 * returns them. For each one, the sport is looked up so WorkoutsPatchRequestFunction can send the
 * update. WorkoutsPatchAcknowledge then writes the reply back before the result is reduced to
 * plain completion. A failure goes to reconcileGone with a label and a local delete action.
 * Whatever reconcileGone lets through goes to handleError with errorHandler.
 */
package com.peldario.app.service.sync.workout

import com.peldario.app.data.local.dao.SportDao
import com.peldario.app.data.local.dao.UserDao
import com.peldario.app.data.local.dao.UserWorkoutDao
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.service.sync.SyncErrorHandler
import com.peldario.app.service.sync.handleError
import com.peldario.app.service.sync.reconcileGone
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class WorkoutsPatchLogic(
    val errorHandler: SyncErrorHandler,
    val fitqApi: FitqApi,
    val userWorkoutDao: UserWorkoutDao,
    val sportDao: SportDao,
    val userDao: UserDao
) {
    /** Sends each modified workout; one the server no longer has is dropped locally. */
    fun completable(): Completable = userWorkoutDao.searchModifiedSingle()
        .flatMapObservable { Observable.fromIterable(it) }
        .concatMapCompletable { workout ->
            sportDao.searchById(workout.sportId)
                .flatMap(WorkoutsPatchRequestFunction(this, workout))
                .doOnSuccess(WorkoutsPatchAcknowledge(this, workout))
                .ignoreElement()
                .onErrorResumeNext(reconcileGone(WorkoutsPatchDescription(workout), WorkoutsPatchDeleteAction(this, workout)))
                .handleError(errorHandler)
        }
}
