/*
 * Concatenates workout items and audio training items into one new list, workouts first, leaving
 * both input lists unchanged.
 */
package com.peldario.app.presentation.day

import io.reactivex.rxjava3.functions.BiFunction

object DayPresenterWorkoutListItemsSingle1 : BiFunction<Any, Any, Any> {
    override fun apply(p0: Any, p1: Any): Any {
        val workoutItems = p0 as List<Any>
        val audioTrainingItems = p1 as List<Any>
        val result = ArrayList(workoutItems)
        result.addAll(audioTrainingItems)
        return result
    }
}
