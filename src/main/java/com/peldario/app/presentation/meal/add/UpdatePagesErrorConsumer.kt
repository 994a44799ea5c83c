/*
 * Logs a page update failure, then still runs every pending page-update callback. It casts the
 * BasePresenter it was given to AddMealPresenter.
 */
package com.peldario.app.presentation.meal.add

import com.peldario.app.presentation.BasePresenter

import io.reactivex.rxjava3.functions.Consumer

class UpdatePagesErrorConsumer(
    private val presenter: BasePresenter
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        val addPresenter = presenter as AddMealPresenter
        addPresenter.logger.log(e)
        // The callbacks are copied and the list is cleared before any of them runs, so each one
        // runs only once, and callbacks added while they run stay in the list.
        addPresenter.pendingPageUpdateCallbacks
            .toList()
            .also { addPresenter.pendingPageUpdateCallbacks.clear() }
            .forEach { it.invoke() }
    }
}
