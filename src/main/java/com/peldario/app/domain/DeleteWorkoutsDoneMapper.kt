/*
 * Maps a UserWorkout to a copy marked done, leaving the original object unchanged.
 */
package com.peldario.app.domain

import com.peldario.app.data.UserWorkout

import io.reactivex.rxjava3.functions.Function

object DeleteWorkoutsDoneMapper : Function<Any, Any> {
    override fun apply(it: Any): Any {
        return (it as UserWorkout).copy(isDone = true)
    }
}
