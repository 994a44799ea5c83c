/*
 * Single-method source of a Firebase custom token response, usable as a lambda.
 */
package com.peldario.app.auth

import com.peldario.app.data.remote.model.FirebaseCustomTokenResponse

import io.reactivex.rxjava3.core.Single

fun interface FirebaseCustomTokenSource {
    fun issueCustomToken(): Single<FirebaseCustomTokenResponse>
}
