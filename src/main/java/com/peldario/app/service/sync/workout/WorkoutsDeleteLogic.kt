/*
 * Removes workouts the user marked deleted. searchDeleted yields the list, and each element
 * becomes its own emission. WorkoutsDeleteCompletableStep handles them through
 * concatMapCompletable, so one delete finishes before the next starts.
 */
package com.peldario.app.service.sync.workout

import com.peldario.app.data.local.dao.UserDao
import com.peldario.app.data.local.dao.UserWorkoutDao
import com.peldario.app.data.remote.fitq.FitqApi
import com.peldario.app.service.sync.SyncErrorHandler
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The step and the callable read these fields through this instance.
 */
class WorkoutsDeleteLogic(
    val errorHandler: SyncErrorHandler,
    val fitqApi: FitqApi,
    val userWorkoutDao: UserWorkoutDao,
    val userDao: UserDao
) {
    /** Deletes each workout marked deleted, on the server first when it has been there. */
    fun completable(): Completable = userWorkoutDao.searchDeleted()
        .flatMapObservable { Observable.fromIterable(it) }
        .concatMapCompletable(WorkoutsDeleteCompletableStep(this))
}
