/*
 * Sends a throwable to Firebase Crashlytics after walking its cause chain to tell connectivity or
 * timeout failures from other errors. Connectivity failures leave only a log line naming the outer
 * exception's class, while anything else is recorded as a non-fatal; an error thrown while
 * reporting falls back to printing the stack trace.
 */
package com.peldario.app.common.log

import com.peldario.app.data.remote.error.NoConnectionException
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import okhttp3.internal.http2.ConnectionShutdownException

/**
 * Logs to FirebaseCrashlytics
 */
class CrashlyticsLogger : Logger {
    override fun log(throwable: Throwable) {
        try {
            val isConnectivity = run {
                var current: Throwable? = throwable
                var hasConnectivityOrTimeout = false
                var sawTimeout = false
                var depth = 0
                // The depth cap of 10 bounds the walk on very long cause chains.
                while (current != null && depth < 10) {
                    when (current) {
                        is NoConnectionException,
                        is UnknownHostException,
                        is ConnectException,
                        is SocketTimeoutException,
                        is SocketException,
                        is ConnectionShutdownException -> {
                            hasConnectivityOrTimeout = true
                            break
                        }
                        is TimeoutException -> {
                            // A TimeoutException only counts once a plain IOException turns up
                            // further down its causes: TimeoutException wrapping IOException is
                            // suppressed, but IOException wrapping TimeoutException is recorded,
                            // because the IOException is met before the flag is set.
                            sawTimeout = true
                        }
                        is IOException -> {
                            if (sawTimeout) {
                                hasConnectivityOrTimeout = true
                                break
                            }
                        }
                    }
                    val next = current.cause
                    // Ends the walk when a throwable names itself as its cause, which would
                    // otherwise repeat until the depth cap.
                    current = if (next !== current) next else null
                    depth++
                }
                hasConnectivityOrTimeout
            }

            if (isConnectivity) {
                FirebaseCrashlytics.getInstance()
                    .log("Connectivity failure suppressed: ${throwable::class.java.simpleName}")
            } else {
                val instance = FirebaseCrashlytics.getInstance()
                instance.recordException(throwable)
            }
        } catch (_: Throwable) {
            throwable.printStackTrace()
        }
    }
}
