package com.peldario.app.data.remote.fitq

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks every FitqApi call as coming from this app and asking for JSON, as FitQApi does with its
 * X-Client-App header.
 */
class FitqApiHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("X-Client-App", "geneto")
                .header("Accept", "application/json")
                .build()
        )
}
