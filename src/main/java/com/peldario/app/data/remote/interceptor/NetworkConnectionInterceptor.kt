/*
 * Checks connectivity before each request. When a connected network is active, it tags the
 * thread's traffic and proceeds. Otherwise it throws NoConnectionException without contacting the
 * network.
 */
package com.peldario.app.data.remote.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.TrafficStats
import com.peldario.app.data.remote.error.NoConnectionException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(private val context: Context) : Interceptor {

    private fun isOnline(context: Context): Boolean {
        val connectivityManager =
            context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = connectivityManager.activeNetworkInfo
        // A missing active network, as well as one that exists but is not connected, counts as
        // offline.
        return netInfo != null && netInfo.isConnected
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (isOnline(context)) {
            val threadStatsTag = 2022
            // Tags sockets opened on this thread so Android traffic statistics can attribute them,
            // and so StrictMode untagged-socket detection does not flag them.
            TrafficStats.setThreadStatsTag(threadStatsTag)

            val request = chain.request().newBuilder().build()
            return chain.proceed(request)
        } else {
            throw NoConnectionException()
        }
    }
}
