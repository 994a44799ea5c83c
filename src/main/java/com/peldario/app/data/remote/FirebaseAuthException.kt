/*
 * Authentication error carrying a message, an optional cause and an invalid-credentials code
 * constant.
 */
package com.peldario.app.data.remote

class FirebaseAuthException(message: String, cause: Throwable? = null) :
    Exception(message, cause) {
    companion object {
        const val INVALID_CREDENTIALS = "invalid_credentials"
    }
}
