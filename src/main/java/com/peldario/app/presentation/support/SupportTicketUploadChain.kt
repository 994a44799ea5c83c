package com.peldario.app.presentation.support

import com.peldario.app.data.remote.fitq.model.CreateSupportTicketResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * After a successful create call, upload each attached screenshot in sequence. Anonymous
 * tickets and tickets without a positive `messageId` skip the uploads.
 */
class SupportTicketUploadChain(
    private val model: NewSupportTicketViewModel,
    private val attachmentLoaders: ArrayList<() -> ByteArray?>
) : Function<CreateSupportTicketResponse, Single<CreateSupportTicketResponse>> {

    /**
     * Emits the create response only after every upload has completed; any upload error fails the
     * whole Single.
     */
    override fun apply(createResponse: CreateSupportTicketResponse): Single<CreateSupportTicketResponse> {
        // Anonymous tickets never upload attachments.
        if (createResponse.anonymous) return Single.just(createResponse)
        return usePost(
            ticketId = createResponse.id,
            messageId = createResponse.messageId,
            createResponse = createResponse
        )
    }
    private fun usePost(
        ticketId: Long,
        messageId: Long,
        createResponse: CreateSupportTicketResponse
    ): Single<CreateSupportTicketResponse> {
        // No message to attach the screenshots to: skip the uploads.
        if (messageId <= 0) return Completable.complete().andThen( Single.just(createResponse))
        // concatMap uploads one at a time in list order; the first failure cancels the rest. An
        // empty list completes at once.
        return Observable.fromIterable(attachmentLoaders)
            .concatMapCompletable(SupportAttachmentUploader(messageId, model, ticketId))
            .andThen(Single.just(createResponse))
    }

}
