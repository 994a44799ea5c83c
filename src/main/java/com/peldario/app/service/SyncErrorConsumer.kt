/*
 * Rx error callback that logs the failure and stores it as the sync's ERROR status.
 */
package com.peldario.app.service

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

object SyncErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.d(e, "runSync() error")
        DatabaseSyncLogic.updateStatus(DatabaseSyncLogic.Status.ERROR(e))
    }
}
