/*
 * Marks a logged meal as deleted by its local id, with the reason user_swipe, running the
 * repository work on the IO scheduler. Success goes to the presenter's onUserMealDeleted, errors
 * are only logged, and the subscription is kept in the presenter's disposables.
 */
package com.peldario.app.presentation.day

import com.peldario.app.common.plusAssign
import com.peldario.app.presentation.day.data.MealListItem

import io.reactivex.rxjava3.schedulers.Schedulers

class DeleteUserMealAction(
    private val presenter: DayPresenter,
    private val meal: MealListItem.LoggedMeal
) : () -> Unit {
    override fun invoke() = presenter.disposables.plusAssign(
        presenter.mealRepository.setDeletedByLocalId(meal.localId, "user_swipe")
            .subscribeOn(Schedulers.io())
            .subscribe(
                presenter::onUserMealDeleted,
                { error -> presenter.logger.log(error) }
            )
    )
}
