/*
 * Deletes a workout by local id on the IO scheduler, reports success to the presenter's
 * onWorkoutDeleted, only logs errors, and keeps the subscription in the presenter's disposables.
 */
package com.peldario.app.presentation.day

import com.peldario.app.common.plusAssign
import com.peldario.app.presentation.day.data.WorkoutListItem

import io.reactivex.rxjava3.schedulers.Schedulers

class DeleteWorkoutAction(
    private val presenter: DayPresenter,
    private val item: WorkoutListItem
) : () -> Unit {
    override fun invoke() = presenter.disposables.plusAssign(
        presenter.workoutRepository.delete(item.localId)
            .subscribeOn(Schedulers.io())
            .subscribe(presenter::onWorkoutDeleted, { error -> presenter.logger.log(error) })
    )
}
