/*
 * Exception type that carries only a message and no cause.
 */
package com.peldario.app.auth

internal class FacebookLoginAbortedException(message: String) : RuntimeException(message)
