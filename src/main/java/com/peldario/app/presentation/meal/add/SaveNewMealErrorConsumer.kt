/*
 * Handles a failed new-meal save by clearing the presenter's saveInProgress flag, logging the
 * error to Timber and the logger, and showing a save error.
 */
package com.peldario.app.presentation.meal.add

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class SaveNewMealErrorConsumer(
    private val presenter: AddMealPresenter
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        presenter.saveInProgress = false
        Timber.e(error, "saveNewMeal")
        presenter.logger.log(error)
        presenter.view.showSaveError()
    }
}
