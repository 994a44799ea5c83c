package com.peldario.app.presentation.syncdb

/** Shows the download progress [code] (a percentage) on the sync screen. */
class SyncDatabaseStatusRunnable(
    private val view: SyncDatabaseContract.View,
    private val code: Int
) : Runnable {
    override fun run() {
        view.updateSyncProgress(code)
    }
}
