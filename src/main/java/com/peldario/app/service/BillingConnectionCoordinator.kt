/*
 * Tracks a connection through four states, using the injected readiness check and start action.
 * connectIfNeeded starts a connection only when not destroyed, not already connecting and not yet
 * ready. scheduleReconnect queues connectIfNeeded on the scheduler, doubling the delay on each
 * call up to a cap.
 */
package com.peldario.app.service

import kotlin.math.min

class BillingConnectionCoordinator(
    val isReady: () -> Boolean,
    val startConnection: () -> Unit,
    val retryScheduler: ConnectionScheduler,
) {
    /** Runs the reconnect attempts after a delay. */
    interface ConnectionScheduler {
        fun schedule(runnable: Runnable, delayMillis: Long)
        fun cancel(runnable: Runnable)
    }

    enum class State {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        DESTROYED,
    }

    var state = State.DISCONNECTED
    var reconnectMilliseconds = STARTING_RECONNECT_MILLISECONDS
    val reconnectRunnable = Runnable { connectIfNeeded() }

    fun connectIfNeeded(): Boolean {
        // Returning false here keeps repeated calls from starting a second attempt while one is in
        // flight.
        if (state == State.DESTROYED || state == State.CONNECTING) return false
        if (isReady()) {
            state = State.CONNECTED
            return false
        }
        state = State.CONNECTING
        startConnection()
        return true
    }

    fun scheduleReconnect() {
        if (state == State.DESTROYED) return
        // Cancelling first replaces any retry already queued; the delay used is the pre-doubling
        // value, so calls wait 1000, 2000, 4000 ms and so on.
        retryScheduler.cancel(reconnectRunnable)
        retryScheduler.schedule(reconnectRunnable, reconnectMilliseconds)
        // Exponential backoff, capped at the maximum delay.
        reconnectMilliseconds = min(reconnectMilliseconds * 2, MAX_RECONNECT_MILLISECONDS)
    }

    internal companion object {
        const val STARTING_RECONNECT_MILLISECONDS = 1000L
        /**
         * 900000 ms, fifteen minutes.
         */
        const val MAX_RECONNECT_MILLISECONDS = 15L * 60L * 1000L
    }
}
