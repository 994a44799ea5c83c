package com.peldario.app.presentation.support

/**
 * Upload state of a reply's attachments: how many there are and the index of the next one
 * to upload.
 */
class SupportReplyUploadProgress(
    val attachmentCount: Int
) {
    /**
     * This runs from 0 up to attachmentCount; a value equal to attachmentCount means no attachment
     * is left.
     */
    var nextAttachmentIndex: Int = 0
}
