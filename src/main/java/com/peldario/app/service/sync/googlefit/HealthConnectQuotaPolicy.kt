/*
 * Decides whether an error signals an exhausted Health Connect quota. It walks the cause chain, up
 * to ten throwables including the error itself. A throwable counts either by the platform
 * rate-limit error code on Android 14 and later, or by one of the known message fragments matched
 * case-insensitively.
 */
package com.peldario.app.service.sync.googlefit

import android.health.connect.HealthConnectException
import android.os.Build

/**
 * Erkennt Quotenfehler von Health Connect, auch in der Ursachenkette.
 */
internal object HealthConnectQuotaPolicy {
    private const val MAX_CAUSE_DEPTH = 10

    fun isExceeded(error: Throwable): Boolean {
        var current: Throwable? = error
        var depth = 0
        while (current != null && depth < MAX_CAUSE_DEPTH) {
            // A null message becomes an empty string, so the text checks simply fail.
            val message = current.message.orEmpty()
            // Quotenfehlercode von Health Connect
            val exceededByApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                current is HealthConnectException &&
                current.errorCode == HealthConnectException.ERROR_RATE_LIMIT_EXCEEDED
            if (
                exceededByApi ||
                message.contains("rate limited request quota", ignoreCase = true) ||
                message.contains("quota has been exceeded", ignoreCase = true) ||
                message.contains("api call quota exceeded", ignoreCase = true)
            ) return true
            // Stops on a cause that points to itself. Longer cycles end at MAX_CAUSE_DEPTH
            // instead.
            current = current.cause?.takeUnless { it === current }
            depth++
        }
        return false
    }
}
