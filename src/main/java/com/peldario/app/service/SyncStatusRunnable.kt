package com.peldario.app.service

import com.peldario.app.presentation.syncdb.SyncDatabaseStatusRunnable

/**
 * Forwards a status code to the listener on its UI thread.
 */
class SyncStatusRunnable(
    private val code: Int,
): Runnable {
    override fun run() {
        // With no listener the code is dropped. Otherwise the update is posted to the listener's
        // UI thread.
        DatabaseSyncLogic.listener?.let {
            it.runOnUiThread(SyncDatabaseStatusRunnable(it, code))
        }
    }
}
