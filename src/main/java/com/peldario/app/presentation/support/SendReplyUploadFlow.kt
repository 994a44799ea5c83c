/*
 * Runs after a reply message is posted. It records the reply as pending on the view model. With no
 * screenshots it returns the ticket from the post response. Otherwise it uploads the screenshots
 * through uploadPending and then refetches the ticket.
 */
package com.peldario.app.presentation.support

import com.peldario.app.data.remote.fitq.model.PostSupportMessageResponse
import com.peldario.app.data.remote.fitq.model.SupportTicketDetail

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class SendReplyUploadFlow(
    private val model: SupportThreadViewModel,
    private val body: String,
    private val attachmentLoaders: ArrayList<() -> ByteArray?>
) : Function<PostSupportMessageResponse, Single<SupportTicketDetail>> {

    override fun apply(response: PostSupportMessageResponse): Single<SupportTicketDetail> {
        // A response ticket id of zero or less keeps the current ticketId, so an id of 0 leaves an
        // existing 42 in place. Writing the id back sends later loads, rates and sends to the
        // resolved ticket.
        val resolvedTicketId = response.ticket.id.takeIf { it > 0L } ?: model.ticketId
        model.ticketId = resolvedTicketId

        val pending = SupportThreadViewModel.PendingReply(
            body = body,
            ticketId = resolvedTicketId,
            messageId = response.messageId,
            attachmentLoaders = attachmentLoaders
        )
        // The reply is stored before any upload, so a failed upload leaves it in place for
        // sendReply to retry.
        model.pendingReply = pending

        if (attachmentLoaders.isEmpty()) {
            return Single.just(response.ticket)
        }

        return model.uploadPending(pending)
            .andThen(
                model.fitqApi.getSupportTicket(pending.ticketId)
                    .map(SendReplyRefreshMapper)
            )
    }

}
