/*
 * Wraps a single non-null message string, with no other fields alongside it.
 */
package com.peldario.app.data.remote.fitq.model

data class PostSupportMessageRequest(
    val message: String,
)
