/*
 * Turns one attachment loader into a Completable upload. It calls the loader, wraps the bytes as a
 * JPEG multipart part, and sends that part with the message id as plain text to the ticket's
 * attachment endpoint. The response value is discarded.
 */
package com.peldario.app.presentation.support

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Load the bytes for one attachment and upload them as a JPEG screenshot for the given ticket
 * message. A loader that yields no bytes is skipped.
 */
class SupportAttachmentUploader(
    private val messageId: Long,
    private val model: NewSupportTicketViewModel,
    private val ticketId: Long
) : Function<() -> ByteArray?, Completable> {

    override fun apply(loader: () -> ByteArray?): Completable {
        // The loader runs only when this attachment's upload is processed; null completes with no
        // network call.
        val bytes = loader() ?: return Completable.complete()
        val body: RequestBody = bytes.toRequestBody(CONTENT_TYPE_JPEG.toMediaType())
        val part: MultipartBody.Part = MultipartBody.Part.createFormData(
            SHARED_FIELD_NAME,
            SCREENSHOT_FILENAME,
            body
        )
        // The message id goes as a text/plain part; for example, 42 becomes "42".
        val position: RequestBody = messageId.toString().toRequestBody(PLAIN_TEXT_MEDIA_TYPE)
        val uploadSingle: Single<*> = model.fitqApi.uploadSupportAttachment(ticketId, position, part)
        // Only success or failure remains, and an error fails the whole upload sequence.
        return uploadSingle.ignoreElement()
    }

    private companion object {
        private const val CONTENT_TYPE_JPEG = "image/jpeg"
        private const val SCREENSHOT_FILENAME = "screenshot.jpg"
        private const val SHARED_FIELD_NAME = "screenshot"
        private val PLAIN_TEXT_MEDIA_TYPE = "text/plain".toMediaType()
    }
}
