/*
 * Holds an access token with its type and expiry as strings.
 */
package com.peldario.app.data

data class Token(
    var tokenType: String = "",
    var accessToken: String = "",
    var expiresAt: String = ""
)
