/*
 * Maps the OAuth token endpoint's snake_case JSON keys onto camelCase properties. Only scope is
 * declared nullable.
 */
package com.peldario.app.data.remote.myFitness.model

import com.google.gson.annotations.SerializedName

data class MyFitnessLoginResponse(
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("expires_in") val expiresIn: Int,
        @SerializedName("token_type") val tokenType: String,
        val scope: String?,
        @SerializedName("refresh_token") val refreshToken: String
) {
    // Default object representation, so the tokens are not printed.
    override fun toString(): String = super.toString()
}
