/*
 * Combines the provider name, the token and a terms version into a TokensRequest. Locale.ROOT
 * keeps the lowercasing the same under every device locale, so "GOOGLE" always becomes "google".
 */
package com.peldario.app.auth

import com.peldario.app.data.ProviderToken
import com.peldario.app.data.User
import com.peldario.app.data.remote.model.TokensRequest
import io.reactivex.rxjava3.functions.Function
import java.util.Locale
import java.util.Objects

class ProviderTokensRequestMapper(
    private val provider: User.RegistrationType,
    private val token: String
) : Function<Int, TokensRequest> {
    override fun apply(termsVersion: Int): TokensRequest {
        return TokensRequest(
            ProviderToken(
                Objects.requireNonNull(provider.toString()).lowercase(Locale.ROOT),
                token
            ), termsVersion
        )
    }
}
