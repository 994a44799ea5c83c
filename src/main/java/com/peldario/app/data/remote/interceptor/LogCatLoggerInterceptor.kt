/*
 * Wraps an HttpLoggingInterceptor as an HttpLoggerInterceptor and forwards every call to it
 * unchanged.
 */
package com.peldario.app.data.remote.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class LogCatLoggerInterceptor(private val interceptor: HttpLoggingInterceptor) : HttpLoggerInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response = interceptor.intercept(chain)
}
