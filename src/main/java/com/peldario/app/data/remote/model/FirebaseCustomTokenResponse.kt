/*
 * Holds a Firebase custom token, which defaults to null when absent.
 */
package com.peldario.app.data.remote.model

data class FirebaseCustomTokenResponse(
    val firebaseCustomToken: String? = null
)
