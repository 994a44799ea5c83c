package com.peldario.app.presentation.foodamount

import android.view.View

/**
 * Tracks posted [View] callbacks so they can be cancelled.
 */
internal class PendingViewActions {
    @JvmField
    val pending = LinkedHashMap<Runnable, (Runnable) -> Unit>()

    fun postDelayedAction(
        view: View,
        delayMillis: Long,
        action: () -> Unit,
    ) {
        // Declared first so the Runnable can look itself up in pending.
        lateinit var runnable: Runnable
        runnable =
            Runnable {
                // Skip the action if it was already cancelled.
                if (pending.remove(runnable) == null) return@Runnable
                action()
            }
        pending[runnable] = { view.removeCallbacks(it) }
        view.postDelayed(runnable, delayMillis)
    }

    /**
     * Hands each action to [poster] (such as a view's post) in order; an action cancelled before
     * it runs is skipped.
     */
    fun post(poster: (Runnable) -> Boolean, vararg actions: () -> Unit) {
        actions.forEach { action ->
            lateinit var runnable: Runnable
            runnable = Runnable {
                if (pending.remove(runnable) == null) return@Runnable
                action()
            }
            pending[runnable] = {}
            poster(runnable)
        }
    }

    fun cancelAll() {
        // Clearing afterwards also makes any runnable still queued find no entry and skip.
        pending.forEach { (runnable, removeCallbacks) -> removeCallbacks(runnable) }
        pending.clear()
    }
}
