/*
 * Declares the two sides of the database sync screen: the presenter reacts to sync status and
 * retry taps, and the view loads, syncs, reports errors and exits.
 */
package com.peldario.app.presentation.syncdb

import com.peldario.app.presentation.BasePresenter
import com.peldario.app.service.DatabaseSyncLogic

interface SyncDatabaseContract {

    interface Presenter : BasePresenter {
        fun onSyncStatusChanged(status: DatabaseSyncLogic.Status)
        fun onRetryClicked()
    }

    interface View {
        fun showLoading()
        fun startSync()
        fun retrySync()
        fun finishSyncAndExit()
        fun showError()
        fun updateSyncProgress(progressPercent: Int)
    }
}
