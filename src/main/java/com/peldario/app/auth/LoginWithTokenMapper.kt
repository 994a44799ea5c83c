/*
 * Sends a tokens request to the back office to log in. The use case must be non-null when apply
 * runs, or the !! throws NullPointerException.
 */
package com.peldario.app.auth

import com.peldario.app.data.remote.model.TokensRequest
import com.peldario.app.data.remote.model.TokensResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class LoginWithTokenMapper(private val tokenLoginUseCase: TokenLoginUseCase?) :
    Function<TokensRequest, Single<TokensResponse>> {
    override fun apply(tokens: TokensRequest): Single<TokensResponse> {
        return tokenLoginUseCase!!.backOffice.loginWithToken(tokens)
    }
}
