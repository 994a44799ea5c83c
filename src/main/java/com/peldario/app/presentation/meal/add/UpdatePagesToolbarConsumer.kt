/*
 * Refreshes the toolbar when a page update finishes by casting the presenter to
 * MainToolbarPresenter; a presenter of another type throws ClassCastException.
 */
package com.peldario.app.presentation.meal.add

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.presentation.common.widget.maintoolbar.MainToolbarPresenter

import io.reactivex.rxjava3.functions.Consumer

class UpdatePagesToolbarConsumer(
    private val presenter: BasePresenter
) : Consumer<Unit> {

    override fun accept(unit: Unit) {
        (presenter as MainToolbarPresenter).updateUi()
    }
}
