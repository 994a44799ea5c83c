/*
 * Sends requests under baseUrl through an ApiRequestGate and passes all other requests straight
 * through. A gated request holds its permit through the network call and then until its body is
 * fully read, fails or is closed. Any exception before the wrapped response is returned releases
 * the permit at once.
 */
package com.peldario.app.data.remote.interceptor

import java.io.IOException

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

class ApiRequestLimitInterceptor(
    private val baseUrl: HttpUrl,
    private val gate: ApiRequestGate = ApiRequestGate(),
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Matching is a plain string prefix of the encoded path, compared together with scheme,
        // host and port.
        if (
            request.url.scheme != baseUrl.scheme ||
            request.url.host != baseUrl.host ||
            request.url.port != baseUrl.port ||
            !request.url.encodedPath.startsWith(baseUrl.encodedPath)
        ) {
            return chain.proceed(request)
        }
        // Cancelling the call makes the gate stop waiting and throw.
        val permit = gate.acquire(request.isBackground(baseUrl)) { chain.call().isCanceled() }
        try {
            // The call may have been cancelled right after the permit was granted.
            if (chain.call().isCanceled()) throw IOException("Canceled")
            val opened = chain.proceed(request)
            // Without a body there is nothing to read, so the slot is freed now.
            val body = opened.body ?: run {
                permit.close()
                return opened
            }
            // The permit is released once the body is fully read or closed.
            val pooledBody = object : ForwardingSource(body.source()) {
                override fun read(sink: Buffer, byteCount: Long): Long = try {
                    super.read(sink, byteCount).also { if (it == -1L) permit.close() }
                } catch (error: Exception) {
                    // A failed read may never be followed by close, so the permit is released
                    // here.
                    permit.close()
                    throw error
                }

                override fun close() {
                    try {
                        super.close()
                    } finally {
                        permit.close()
                    }
                }
            }.buffer()
            return opened.newBuilder().body(object : ResponseBody() {
                // Length and type come from the original body; only the source is swapped.
                override fun contentLength(): Long = body.contentLength()
                override fun contentType(): MediaType? = body.contentType()
                override fun source(): BufferedSource = pooledBody
            }).build()
        } catch (error: Exception) {
            // A later close of the permit does nothing, so releasing here is harmless.
            permit.close()
            throw error
        }
    }

    companion object {
        internal fun Request.isBackground(baseUrl: HttpUrl): Boolean {
            if (method != "GET") return false
            // Example: with base path "/v1/", "/v1/foods?sync_version=2" gives "foods" and counts
            // as background, while "/v1/foods?page_size=500" does not, and neither does a
            // page_size that is not a number, since it becomes 0.
            return when (url.encodedPath.removePrefix(baseUrl.encodedPath)) {
                "tags", "units", "sports" -> true
                "foods" -> url.queryParameter("search").isNullOrEmpty() &&
                    url.queryParameter("ids").isNullOrEmpty() &&
                    (
                        url.queryParameter("sync_version") == "2" ||
                        (url.queryParameter("page_size")?.toIntOrNull() ?: 0) >= 1000
                    )
                else -> false
            }
        }
    }
}
