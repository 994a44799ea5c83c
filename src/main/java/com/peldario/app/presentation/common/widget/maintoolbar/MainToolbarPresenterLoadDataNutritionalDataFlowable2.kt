/*
 * Stores each emitted Data on the presenter's data property, replacing the previous value.
 */
package com.peldario.app.presentation.common.widget.maintoolbar

import io.reactivex.rxjava3.functions.Consumer

class MainToolbarPresenterLoadDataNutritionalDataFlowable2(
    val presenter: MainToolbarPresenter,
) : Consumer<MainToolbarPresenter.Data> {
    override fun accept(data: MainToolbarPresenter.Data) {
        presenter.data = data
    }
}
