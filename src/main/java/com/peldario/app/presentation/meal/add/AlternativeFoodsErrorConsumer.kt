/*
 * Error handler for loading alternative foods. It writes the throwable to Timber and to the
 * presenter's logger and leaves the view untouched.
 */
package com.peldario.app.presentation.meal.add

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

internal class AlternativeFoodsErrorConsumer(private val presenter: AddMealPresenter) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        Timber.e(it, "loadAlternativeFoods")
        presenter.logger.log(throwable = it)
    }

}
