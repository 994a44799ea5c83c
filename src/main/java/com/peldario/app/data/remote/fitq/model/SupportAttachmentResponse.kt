/*
 * Wraps a single SupportAttachmentModel under the attachment property, with no other fields.
 */
package com.peldario.app.data.remote.fitq.model

data class SupportAttachmentResponse(
    val attachment: SupportAttachmentModel
)
