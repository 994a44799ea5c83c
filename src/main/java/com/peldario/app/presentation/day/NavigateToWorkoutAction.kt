/*
 * Opens a workout from the day list, with the flags on the item choosing the screen.
 */
package com.peldario.app.presentation.day

import com.peldario.app.presentation.day.data.WorkoutListItem

class NavigateToWorkoutAction(
    private val presenter: DayPresenter,
    private val item: WorkoutListItem
) : () -> Unit {
    override fun invoke() = presenter.view.let { view ->
        if (
            item.isGoogleFitWorkout ||
            item.isAppleHealthWorkout ||
            item.isMyFitnessWorkout ||
            item.isGymwolfWorkout
        )
            // A workout flagged as Google Fit, Apple Health, MyFitness or Gymwolf gets the
            // imported view, and any other workout opens the tracker.
            view.navigateToImportedWorkout(workoutLocalId = item.localId)
        else
            view.navigateToWorkoutTracker(workoutLocalId = item.localId)
    }
}
