/*
 * Throws away both inputs and returns Unit, so combining two streams with it keeps only the fact
 * that both emitted.
 */
package com.peldario.app.presentation.common.widget.maintoolbar

import io.reactivex.rxjava3.functions.BiFunction

object MainToolbarPresenterLoadData1 : BiFunction<Unit, MainToolbarPresenter.Data, Unit> {
    override fun apply(unit: Unit, data: MainToolbarPresenter.Data): Unit {
        return Unit
    }
}
