/*
 * Holds one attachment's id and url, where filename and mimeType may be null.
 */
package com.peldario.app.data.remote.fitq.model

data class SupportAttachmentModel(
    val id: Long,
    val url: String,
    val filename: String?,
    val mimeType: String?
)
