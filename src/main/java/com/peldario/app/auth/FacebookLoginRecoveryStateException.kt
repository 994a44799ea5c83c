/*
 * Exception type that carries only a message and no cause.
 */
package com.peldario.app.auth

internal class FacebookLoginRecoveryStateException(message: String) :
    RuntimeException(message)
