/*
 * Wraps a single non-null Firebase token string in its own object.
 */
package com.peldario.app.data.remote.model

data class FirebaseLoginRequest(
    val firebaseToken: String
)
