/*
 * Error handler that hands each throwable to the presenter's logger and does not rethrow it.
 */
package com.peldario.app.presentation.common.widget.maintoolbar

import io.reactivex.rxjava3.functions.Consumer

class MainToolbarPresenterLoadData3(
    val presenter: MainToolbarPresenter,
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        presenter.logger.log(e)
    }
}
