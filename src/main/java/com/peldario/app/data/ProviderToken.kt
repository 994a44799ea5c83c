/*
 * Pairs a provider name with its access token, both kept private.
 */
package com.peldario.app.data

data class ProviderToken(
    private val provider: String,
    private val accessToken: String,
)
