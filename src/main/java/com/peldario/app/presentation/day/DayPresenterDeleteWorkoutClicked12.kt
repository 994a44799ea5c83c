/*
 * Error consumer that casts the emitted value to Throwable and passes it to the presenter's
 * logger.
 */
package com.peldario.app.presentation.day

import io.reactivex.rxjava3.functions.Consumer

class DayPresenterDeleteWorkoutClicked12(private val presenter: DayPresenter) : Consumer<Any> {
    override fun accept(p0: Any) {
        val throwable = p0 as Throwable
        presenter.logger.log(throwable)
    }
}
