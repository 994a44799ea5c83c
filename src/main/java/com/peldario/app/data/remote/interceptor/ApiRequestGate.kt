/*
 * Caps concurrent requests at `limit` and decides which queued caller starts next. acquire adds a
 * Waiter to the shared list under the lock and loops until that waiter is the one selected and a
 * slot is free. It then updates the counters and returns a Closeable that gives the slot back.
 * Every counter or list change signals the condition. Waits also time out every 100 ms, so the
 * cancellation check runs again even without a signal.
 */
package com.peldario.app.data.remote.interceptor

import java.io.Closeable
import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class ApiRequestGate(private val limit: Int = 4) {
    class Waiter(val background: Boolean)

    private val lock = ReentrantLock()
    private val changed = lock.newCondition()
    private val waiting = ArrayList<Waiter>()
    private var running = 0
    private var backgroundRunning = 0
    /**
     * Foreground starts since the last background start, capped at 8; reaching 8 gives the oldest
     * background waiter priority.
     */
    private var foregroundStarts = 0

    init {
        // With zero or less, `running < limit` could never hold and every caller would wait
        // forever.
        require(limit > 0)
    }

    fun acquire(background: Boolean, cancelled: () -> Boolean): Closeable {
        lock.withLock {
            val waiter = Waiter(background)
            waiting += waiter
            try {
                while (true) {
                    if (cancelled()) throw IOException("Canceled")
                    // Foreground waiters go first; after 8 foreground starts in a row a
                    // background waiter gets a turn, with at most one background request running.
                    val firstForeground = waiting.firstOrNull { !it.background }
                    // Null while any background request runs, so background requests run one at a
                    // time.
                    val firstBackground = waiting
                        .takeIf { backgroundRunning == 0 }
                        ?.firstOrNull { it.background }
                    // Example: limit 4, running 3, foregroundStarts 8, with one foreground and one
                    // background waiter queued; the background waiter starts and resets the count
                    // to 0, and the foreground waiter takes the next free slot.
                    val selected = firstBackground.takeIf { foregroundStarts >= 8 }
                        ?: firstForeground
                        ?: firstBackground
                    if (running < limit && selected === waiter) break
                    // Timed, so cancelled() is polled again even if no release signals.
                    changed.await(100L, TimeUnit.MILLISECONDS)
                }
                waiting.remove(waiter)
                running++
                if (background) {
                    backgroundRunning++
                    foregroundStarts = 0
                } else {
                    foregroundStarts = (foregroundStarts + 1).coerceAtMost(8)
                }
                // Wakes the others so the next selected waiter can check for a free slot.
                changed.signalAll()
            } catch (error: Exception) {
                // A cancelled or interrupted waiter must leave the list, or it would stay selected
                // and block everyone behind it.
                waiting.remove(waiter)
                changed.signalAll()
                if (error is InterruptedException) {
                    // Restores the interrupt flag and reports it as an IOException subtype that
                    // OkHttp callers can handle.
                    Thread.currentThread().interrupt()
                    throw InterruptedIOException("Interrupted waiting for Geneto API")
                }
                throw error
            }
        }
        val permit = AtomicBoolean()
        return Closeable {
            // Only the first close releases the slot, so repeated closes cannot push the counters
            // below their real values.
            if (permit.compareAndSet(false, true)) {
                lock.withLock {
                    running--
                    if (background) backgroundRunning--
                    changed.signalAll()
                }
            }
        }
    }
}
