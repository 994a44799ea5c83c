/*
 * Logs a failure to refresh a new meal's food card to Timber and the presenter's logger, with no
 * effect on the view.
 */
package com.peldario.app.presentation.meal.add

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class UpdateNewMealFoodCardErrorConsumer(
    private val presenter: AddMealPresenter
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e(error, "updateNewMealFoodCard")
        presenter.logger.log(error)
    }
}
