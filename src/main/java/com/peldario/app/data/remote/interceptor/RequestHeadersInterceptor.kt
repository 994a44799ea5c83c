/*
 * Adds locale, platform, version, OS and device headers plus the async meal generation flag to
 * every request. It fills Authorization from the current session only when the caller has not set
 * one.
 */
package com.peldario.app.data.remote.interceptor

import com.peldario.app.auth.FirebaseSessionBridge
import com.peldario.app.common.AppLocale
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.EnvironmentInfo
import okhttp3.Interceptor
import okhttp3.Response

class RequestHeadersInterceptor(
    private val userSettings: UserSettings,
    private val env: EnvironmentInfo,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()

        newRequest.header("locale", AppLocale.languageTag)
        newRequest.header("X-GeneWix-Platform", env.platform)
        newRequest.header("X-GeneWix-Version", env.appVersion)
        newRequest.header("X-GeneWix-OS-Version", env.osVersion)
        newRequest.header("X-GeneWix-Device", env.deviceName)

        newRequest.header("X-Geneto-Async-Meal-Generation", "1")

        newRequest.method(request.method, request.body)

        if (request.headers["Authorization"] == null) {
            // Prefer the Firebase bearer token; fall back to the stored API token.
            val firebaseHeader = FirebaseSessionBridge.currentBearerToken()
            // The stored token is used only if the setting is set, its value is non-null and its
            // access token is non-blank. It is then prefixed, so abc becomes Bearer abc. The
            // Firebase value is used exactly as returned, with no prefix added.
            val authHeader =
                firebaseHeader
                    ?: userSettings.token
                        .takeIf { it.isSet }
                        ?.get()
                        ?.accessToken
                        ?.takeIf { it.isNotBlank() }
                        ?.let { "Bearer $it" }
            // When neither source yields a value, no Authorization header is added and the request
            // proceeds without one.
            authHeader?.let { newRequest.header("Authorization", it) }
        }

        return chain.proceed(newRequest.build())
    }
}
