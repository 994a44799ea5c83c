package com.peldario.app.presentation.support

import io.reactivex.rxjava3.functions.Consumer
import mobi.evraren.mvvm.Event

/**
 * Surface a failed submit to the user: hide progress, log the error and post the Error action.
 */
class SupportTicketErrorHandler(private val model: NewSupportTicketViewModel) : Consumer<Throwable> {
    /**
     * Reached for create and upload failures alike, so the ticket may already exist when this
     * runs.
     */
    override fun accept(error: Throwable) {
        model._showProgress.value = false
        model.logger.log(error)
        model._action.value = Event(NewSupportTicketViewModel.Action.Error)
    }
}
