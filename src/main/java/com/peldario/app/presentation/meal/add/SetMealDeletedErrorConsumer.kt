/*
 * Handles a failure to mark the meal deleted by logging it to Timber and the logger and showing
 * the save error; saveInProgress is left untouched.
 */
package com.peldario.app.presentation.meal.add

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class SetMealDeletedErrorConsumer(private val presenter: AddMealPresenter) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "setMealDeletedAndFinish")
        presenter.logger.log(throwable)
        presenter.view.showSaveError()
    }
}
