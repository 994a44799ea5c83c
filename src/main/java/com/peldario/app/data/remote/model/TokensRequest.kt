/*
 * Bundles a provider token with an accepted terms version number; both properties are private.
 */
package com.peldario.app.data.remote.model

import com.peldario.app.data.ProviderToken

data class TokensRequest(
    private val token: ProviderToken,
    private val acceptedTermsVersion: Int
)
