/*
 * Takes the ticket out of a refetch response; sendReply uses it when it retries a pending reply's
 * screenshots and then shows the refetched ticket.
 */
package com.peldario.app.presentation.support

import com.peldario.app.data.remote.fitq.model.SupportTicketDetail
import com.peldario.app.data.remote.fitq.model.SupportTicketDetailResponse

import io.reactivex.rxjava3.functions.Function

internal object SendReplyTicketMapper : Function<SupportTicketDetailResponse, SupportTicketDetail> {
    override fun apply(response: SupportTicketDetailResponse): SupportTicketDetail = response.ticket

}
