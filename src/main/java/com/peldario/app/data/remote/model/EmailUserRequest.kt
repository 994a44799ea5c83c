/*
 * Wraps an EmailUser under a single JSON key.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.EmailUser

/**
 * With no SerializedName, the key is "user", which adds one nesting level around the user's
 * fields.
 */
data class EmailUserRequest(
    val user: EmailUser
)
