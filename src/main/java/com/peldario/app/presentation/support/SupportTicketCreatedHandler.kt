package com.peldario.app.presentation.support

import com.peldario.app.data.remote.fitq.model.CreateSupportTicketResponse
import io.reactivex.rxjava3.functions.Consumer
import mobi.evraren.mvvm.Event

/**
 * Post the user-facing "Created" action once the create call and its uploads have finished.
 */
class SupportTicketCreatedHandler(
    private val model: NewSupportTicketViewModel
) : Consumer<CreateSupportTicketResponse> {
    /**
     * Progress is hidden before the action is posted, so the view sees the finished state when it
     * handles Created.
     */
    override fun accept(createResponse: CreateSupportTicketResponse) {
        model._showProgress.value = false

        // The id and anonymous flag come straight from the create response.
        model._action.value = Event(
            NewSupportTicketViewModel.Action.Created(
                ticketId = createResponse.id,
                anonymous = createResponse.anonymous
            )
        )
    }
}
