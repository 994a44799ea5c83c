/*
 * Opens the workout editor for a workout list item, passing only its local id to the view.
 */
package com.peldario.app.presentation.day

import com.peldario.app.presentation.day.data.WorkoutListItem

class NavigateToEditWorkoutAction(
    private val presenter: DayPresenter,
    private val item: WorkoutListItem
) : () -> Unit {
    override fun invoke() = presenter.view.navigateToEditWorkout(
        workoutLocalId = item.localId
    )
}
