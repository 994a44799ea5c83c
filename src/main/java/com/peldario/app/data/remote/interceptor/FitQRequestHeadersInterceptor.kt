/*
 * Adds locale, Accept-Language and four platform and device headers to every outgoing request,
 * replacing any existing values. It then attaches the current Firebase bearer token as
 * Authorization, unless the request already carries that header.
 */
package com.peldario.app.data.remote.interceptor

import com.peldario.app.auth.FirebaseSessionBridge
import com.peldario.app.common.AppLocale
import com.peldario.app.data.EnvironmentInfo
import okhttp3.Interceptor
import okhttp3.Response

class FitQRequestHeadersInterceptor(private val env: EnvironmentInfo) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()

        newRequest.header("locale", AppLocale.languageTag)
        newRequest.header("Accept-Language", AppLocale.languageTag)

        newRequest.header("X-GeneWix-Platform", env.platform)
        newRequest.header("X-GeneWix-Version", env.appVersion)
        newRequest.header("X-GeneWix-OS-Version", env.osVersion)
        newRequest.header("X-GeneWix-Device", env.deviceName)

        newRequest.method(request.method, request.body)

        // A caller-set Authorization header is kept as is. When there is none and no Firebase
        // token is available, the request goes out without one, and the token is used exactly as
        // returned, with no prefix added.
        if (request.headers["Authorization"] == null) {
            FirebaseSessionBridge.currentBearerToken()?.let {
                newRequest.header("Authorization", it)
            }
        }

        return chain.proceed(newRequest.build())
    }
}
