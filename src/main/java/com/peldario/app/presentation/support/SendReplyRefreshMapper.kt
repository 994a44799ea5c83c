/*
 * Takes the ticket out of a refetch response; SendReplyUploadFlow uses it to return the ticket as
 * it stands after the screenshots are uploaded.
 */
package com.peldario.app.presentation.support

import com.peldario.app.data.remote.fitq.model.SupportTicketDetail
import com.peldario.app.data.remote.fitq.model.SupportTicketDetailResponse

import io.reactivex.rxjava3.functions.Function

internal object SendReplyRefreshMapper : Function<SupportTicketDetailResponse, SupportTicketDetail> {
    override fun apply(response: SupportTicketDetailResponse): SupportTicketDetail = response.ticket

}
