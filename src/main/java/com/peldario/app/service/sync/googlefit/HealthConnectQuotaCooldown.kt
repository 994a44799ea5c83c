package com.peldario.app.service.sync.googlefit

import android.os.SystemClock

/**
 * Zeitlich begrenzter Sperrzustand für erschöpfte Health-Connect-Quoten.
 */
class HealthConnectQuotaCooldown(
    private val durationMillis: Long = 15 * 60 * 1_000L,
    private val elapsedRealtimeMillis: () -> Long = SystemClock::elapsedRealtime,
) {
    private val lock = Any()
    private var activeUntilMillis = 0L

    /**
     * This is zero before any cooldown starts and after it expires. The clock is elapsedRealtime,
     * so wall-clock changes do not shift it.
     */
    /** Starts (or restarts) the cooldown from now. */
    fun start() = synchronized(lock) {
        activeUntilMillis = elapsedRealtimeMillis() + durationMillis
    }

    fun remainingMillis(): Long = synchronized(lock) {
        (activeUntilMillis - elapsedRealtimeMillis()).coerceAtLeast(0L)
    }
}
