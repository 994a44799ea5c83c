/*
 * Rx completion callback that marks the database sync COMPLETED and notifies any listener.
 */
package com.peldario.app.service

import io.reactivex.rxjava3.functions.Action

import timber.log.Timber

class SyncCompletedAction : Action {
    override fun run() {
        Timber.d("runSync() completed")
        DatabaseSyncLogic.updateStatus(DatabaseSyncLogic.Status.COMPLETED)
    }
}
