/*
 * Handles a failed replacement-amount calculation by logging the error to Timber and to the
 * presenter's logger, without telling the view.
 */
package com.peldario.app.presentation.meal.add

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class CalculateReplacementErrorConsumer(
    private val presenter: AddMealPresenter
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e(error, "calculateReplacementAmount")
        presenter.logger.log(error)
    }
}
