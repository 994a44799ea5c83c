/*
 * Builds the workout section of a day list when called: one WorkoutListItem for each workout, plus
 * an AddWorkoutListItem when the day has no entry that is not a rest day. Each item records
 * whether it is first or last in the list. Rest days carry no title or duration, while other
 * workouts get hours and minutes split from a duration in seconds.
 */
package com.peldario.app.presentation.day

import com.peldario.app.data.UserDay
import com.peldario.app.presentation.day.data.AddWorkoutListItem
import com.peldario.app.presentation.day.data.WorkoutListItem

import java.util.concurrent.Callable

class WorkoutListItemsCallable(
    private val day: UserDay,
    private val presenter: DayPresenter
) : Callable<List<Any>> {
    @Suppress("LongMethod")
    override fun call(): List<Any> {
        val workouts = day.workouts
        // A day with no workouts shows only the add entry.
        if (workouts.isEmpty()) return listOf(AddWorkoutListItem())

        val items = workouts.mapIndexed { index, workout ->
            val isFirst = index == 0
            val isLast = index == workouts.size - 1

            // Rest-day items keep only their id, done state, completion time, position flags and a
            // null title.
            if (workout.isRestDay) {
                WorkoutListItem(
                    localId = workout.localId,
                    isDone = workout.isDone,
                    completedAt = workout.completedAt,
                    isFirst = isFirst,
                    isLast = isLast,
                    title = null
                )
            } else {
                // Logged duration wins over the recommended one
                val duration = if (workout.duration > 0) workout.duration else workout.recommendedDuration
                // The arguments are positional, and each external-source flag is true whenever the
                // matching id is non-null.
                WorkoutListItem(
                    workout.localId,
                    workout.displayName(presenter.gymwolfWorkoutTitle),
                    workout.isDone,
                    workout.completedAt,
                    duration / 3600,
                    duration % 3600 / 60,
                    workout.isRecommended,
                    isFirst,
                    isLast,
                    workout.googleFitId != null,
                    workout.appleHealthId != null,
                    workout.sourceAppPackageName,
                    workout.myFitnessId != null,
                    workout.workoutName,
                    workout.isGymwolfWorkout
                )
            }
        }

        // A day holding only rest days still offers adding a workout
        return if (items.any { !it.isRestDay }) items else items + AddWorkoutListItem()
    }
}
