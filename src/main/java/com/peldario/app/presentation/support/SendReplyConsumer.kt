/*
 * Handles a successful reply send on the main thread: it ends the sending state, drops the pending
 * reply so the next send posts a new message, shows the returned ticket and emits the sent body
 * once.
 */
package com.peldario.app.presentation.support

import com.peldario.app.data.remote.fitq.model.SupportTicketDetail

import io.reactivex.rxjava3.functions.Consumer

import mobi.evraren.mvvm.Event

internal class SendReplyConsumer(
    private val model: SupportThreadViewModel,
    private val body: String
) : Consumer<SupportTicketDetail> {

    override fun accept(t: SupportTicketDetail) {
        model._sending.value = false
        model.pendingReply = null
        model._ticket.value = t
        model._replySent.value = Event(body)
    }

}
