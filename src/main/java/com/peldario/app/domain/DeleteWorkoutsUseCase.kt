/*
 * Loads the workouts dated from a given day, flattens the list, keeps the pending recommended
 * ones, marks copies done and writes each one back through the DAO as it passes.
 */
package com.peldario.app.domain

import com.peldario.app.data.UserWorkout
import com.peldario.app.data.local.dao.UserWorkoutDao
import io.reactivex.rxjava3.core.Observable
import org.threeten.bp.LocalDate

/**
 * Nothing is read or written until the returned Observable is subscribed.
 */
class DeleteWorkoutsUseCase
  (val userWorkoutDao: UserWorkoutDao) {

    /** Closes the recommended workouts still pending from [date] on, saving each one. */
    fun execute(date: LocalDate): Observable<Any> =
        userWorkoutDao.searchFromDate(date)
            .flatMapObservable(DeleteWorkoutsFlattener)
            .filter(DeleteWorkoutsPendingFilter)
            .map(DeleteWorkoutsDoneMapper)
            .doOnNext { userWorkoutDao.update(it as UserWorkout) }
}
