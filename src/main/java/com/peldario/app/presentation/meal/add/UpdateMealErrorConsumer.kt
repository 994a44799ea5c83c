/*
 * Handles a failed meal update by logging it and showing the save error, then acting on the error
 * type.
 */
package com.peldario.app.presentation.meal.add

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class UpdateMealErrorConsumer(private val presenter: AddMealPresenter) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e, "updateMeal")
        presenter.logger.log(e)
        val view = presenter.view
        view.showSaveError()

        // A stale editor closes the screen and leaves saveInProgress set. Any other error clears
        // the flag so the user can save again.
        when (e) {
            is StaleMealEditorException -> {
                view.navigateBack()
            }
            else -> {
                presenter.saveInProgress = false
            }
        }
    }
}
