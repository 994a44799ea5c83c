/*
 * Resets the remote config after login, then emits the same tokens. onErrorComplete swallows a
 * reset error, so login still succeeds. The use case must be non-null.
 */
package com.peldario.app.auth

import com.peldario.app.data.remote.model.TokensResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class ResetRemoteConfigThenReturn(private val tokenLoginUseCase: TokenLoginUseCase?) :
    Function<TokensResponse, SingleSource<TokensResponse>> {
    override fun apply(tokens: TokensResponse): SingleSource<TokensResponse> {
        return tokenLoginUseCase!!.resetRemoteConfigUseCase.execute()
            .onErrorComplete().toSingleDefault(tokens)
    }
}
