/*
 * Each reason carries a snake_case code, for example EXPIRED_SESSION maps to expired_session.
 */
package com.peldario.app.auth

internal enum class SessionInvalidReason(val code: String) {
    INVALID_TOKEN("invalid_token"),
    EXPIRED_SESSION("expired_session"),
    WRONG_PASSWORD("wrong_password"),
    NETWORK("network"),
    SERVER("server"),
}
