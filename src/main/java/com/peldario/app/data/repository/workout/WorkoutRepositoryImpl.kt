/*
 * Stores workouts through the DAO and sets a flag on each change before writing it: isLocal on
 * insert, isModified on update and isDeleted on delete. Afterwards it asks Sync to push saved
 * workouts. Each write method builds an Rx chain that does nothing until something subscribes. The
 * DAO call runs inside that chain, and sync runs only after the write succeeds. Deletion never
 * removes rows; it rewrites them with isDeleted set.
 */
package com.peldario.app.data.repository.workout

import com.peldario.app.data.UserWorkout
import com.peldario.app.data.local.dao.UserWorkoutDao
import com.peldario.app.service.sync.Sync

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class WorkoutRepositoryImpl(
    private val userWorkoutDao: UserWorkoutDao,
    private val sync: Sync
) : WorkoutRepository {

    private fun sync() {
        sync.saveUserWorkouts()
    }

    /**
     * Inserts a copy flagged isLocal and emits the id the DAO returns, then syncs.
     */
    override fun insert(userWorkout: UserWorkout): Single<Long> =
        Single.just(userWorkout)
            .map { it.copy(isLocal = true) }
            .flatMap { workout -> Single.fromCallable { userWorkoutDao.insert(workout) } }
            .doOnSuccess { sync() }

    override fun get(localId: Long): Single<UserWorkout> =
        userWorkoutDao.searchByLocalIdSingle(localId)

    /**
     * The DAO update runs in doOnSuccess, so an exception thrown there makes the Completable fail
     * and skips the sync.
     */
    override fun update(userWorkout: UserWorkout): Completable =
        Single.just(userWorkout)
            .map { it.copy(isModified = true) }
            .doOnSuccess { userWorkoutDao.update(it) }
            .ignoreElement()
            .doOnComplete { sync() }

    // Soft delete: the workout is flagged as deleted and updated, not removed.
    override fun delete(localId: Long): Completable =
        userWorkoutDao.searchByLocalIdSingle(localId)
            .map { it.copy(isDeleted = true) }
            .doOnSuccess { userWorkoutDao.update(it) }
            .ignoreElement()
            .doOnComplete { sync() }

    override fun delete(userWorkout: UserWorkout): Completable =
        Single.just(userWorkout)
            .map { it.copy(isDeleted = true) }
            .doOnSuccess { userWorkoutDao.update(it) }
            .ignoreElement()
            .doOnComplete { sync() }
}
