/*
 * Groups the token, user and basic metadata; firebaseCustomToken is optional and defaults to null
 * when not supplied.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.BasicMeta
import com.peldario.app.data.Token
import com.peldario.app.data.User

data class TokensResponse(
    val token: Token,
    val user: User,
    val meta: BasicMeta,
    val firebaseCustomToken: String? = null
)
