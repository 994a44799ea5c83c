/*
 * Keeps only UserWorkouts that are recommended and not yet marked done.
 */
package com.peldario.app.domain

import com.peldario.app.data.UserWorkout

import io.reactivex.rxjava3.functions.Predicate

object DeleteWorkoutsPendingFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return (it as UserWorkout).run { isRecommended && !isDone }
    }
}
