/*
 * Exception that wraps a failure with a required cause and a message.
 */
package com.peldario.app.auth

internal class FacebookWebFallbackUnavailableException(
    message: String,
    cause: Throwable
) : RuntimeException(message, cause)
