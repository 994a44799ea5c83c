package com.peldario.app.domain.auth

import com.peldario.app.data.remote.BackOffice
import com.peldario.app.data.remote.FirebaseAuthService
import com.peldario.app.data.remote.model.FirebaseLoginRequest
import com.peldario.app.data.remote.model.TokensResponse
import com.peldario.app.domain.remoteConfig.ResetRemoteConfigUseCase
import io.reactivex.rxjava3.core.Single

/**
 * Logs in with email and password: Firebase checks the password, the back office exchanges the
 * Firebase ID token for the app's tokens, and the remote config is reset for the new user.
 */
class FirebaseEmailLoginUseCase(
    val backOffice: BackOffice,
    val resetRemoteConfigUseCase: ResetRemoteConfigUseCase
) {
    fun execute(email: String, password: String): Single<TokensResponse> =
        FirebaseAuthService.signInWithPassword(email, password)
            .flatMap { idToken -> backOffice.firebaseLogin(FirebaseLoginRequest(idToken)) }
            .flatMap { response ->
                // Remote config fetch should not prevent logging in
                resetRemoteConfigUseCase.execute().onErrorComplete().toSingleDefault(response)
            }
}
