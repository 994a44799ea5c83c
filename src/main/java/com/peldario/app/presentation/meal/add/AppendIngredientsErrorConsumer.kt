/*
 * Error handler for appending ingredients to a meal that is not loaded in the editor.
 */
package com.peldario.app.presentation.meal.add

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

internal class AppendIngredientsErrorConsumer(private val presenter: AddMealPresenter) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // The in-progress flag is cleared before the error is logged and the save error is shown.
        presenter.saveInProgress = false
        Timber.e(it, "appendIngredientsWithoutLoadedState")
        presenter.logger.log(throwable = it)
        presenter.view.showSaveError()
    }
}
