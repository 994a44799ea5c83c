/*
 * Marker type shared by the logging interceptors, adding no members beyond Interceptor.
 */
package com.peldario.app.data.remote.interceptor

import okhttp3.Interceptor
import okhttp3.Response

interface HttpLoggerInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response
}
