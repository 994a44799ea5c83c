/*
 * Serves as an Rx error consumer that hands every throwable, unchanged, to the week presenter's
 * logger.
 */
package com.peldario.app.service.sync.user

import com.peldario.app.presentation.week.WeekPresenter

import io.reactivex.rxjava3.functions.Consumer

/** Logs errors through the presenter's logger. */
class ErrorLogger(private val presenter: WeekPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.logger.log(error)
    }
}
