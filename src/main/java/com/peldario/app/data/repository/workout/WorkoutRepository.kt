/*
 * Contract for reactive workout storage keyed by a local Long id, where removal can target either
 * an id or a workout object.
 */
package com.peldario.app.data.repository.workout

import com.peldario.app.data.UserWorkout

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface WorkoutRepository {
    fun insert(userWorkout: UserWorkout): Single<Long>
    fun get(localId: Long): Single<UserWorkout>
    fun update(userWorkout: UserWorkout): Completable
    fun delete(localId: Long): Completable
    fun delete(userWorkout: UserWorkout): Completable
}
