/*
 * Turns database sync status changes and retry taps into view calls for the sync screen. NONE
 * makes the view show loading and start a sync, RUNNING only shows loading, COMPLETED finishes and
 * exits, and ERROR goes to handleError. A missing connection shows the error screen. Any other
 * error is logged, files based on the rollback use case's database file are deleted, and the view
 * exits.
 */
package com.peldario.app.presentation.syncdb

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.log.Logger
import com.peldario.app.data.remote.error.NoConnectionException
import com.peldario.app.domain.database.RollbackSyncDatabaseUseCase
import com.peldario.app.service.DatabaseSyncLogic
import timber.log.Timber
import java.io.File
import java.io.FileFilter
import java.io.IOException
import java.util.Objects

class SyncDatabasePresenter constructor(
    private val view: SyncDatabaseContract.View,
    private val rollbackSyncDatabaseUseCase: RollbackSyncDatabaseUseCase,
    private val analytics: Analytics,
    private val logger: Logger
) : SyncDatabaseContract.Presenter {

    override fun start() {
        analytics.screenViewed(Analytics.Screen("Start", "Loading"))
    }

    override fun stop() {
    }

    /**
     * Loading is shown first so the screen is already busy when the view restarts the sync.
     */
    override fun onRetryClicked() {
        view.showLoading()
        view.retrySync()
    }

    override fun onSyncStatusChanged(status: DatabaseSyncLogic.Status) {
        Timber.d("onSyncStatusChanged status=$status")
        when (status) {
            is DatabaseSyncLogic.Status.NONE -> {
                view.showLoading()
                view.startSync()
            }
            is DatabaseSyncLogic.Status.RUNNING -> {
                view.showLoading()
            }
            is DatabaseSyncLogic.Status.COMPLETED -> {
                view.finishSyncAndExit()
            }
            is DatabaseSyncLogic.Status.ERROR -> {
                handleError(status.error)
            }
        }
    }

    private fun handleError(error: Throwable) {
        Timber.d(error, "handleError")
        when (error) {
            is NoConnectionException -> {
                // show error screen with related message
                view.showError()
            }
            else -> {
                // something went wrong, we have to drop all currently downloaded/partial files
                logger.log(error)
                // Only the use case's parameters are read here, to find the database file. Every
                // file in its folder whose name starts with that file's name is deleted, so for
                // app.db the file app.db-journal goes too.
                val parameters = rollbackSyncDatabaseUseCase.parameters
                val databaseFile = parameters.databaseFile
                try {
                    val files = databaseFile.parentFile!!.listFiles(FileFilter { file ->
                        file.name.startsWith(parameters.databaseFile.name)
                    })!!
                    files.map { it.delete() }
                    // A leftover part.download file in the same folder is deleted as well.
                    File(Objects.requireNonNull(databaseFile.parentFile), "part.download").delete()
                } catch (e: IOException) {
                    Timber.e(e, "execute")
                }
                // After cleanup the view exits, the same as on completion, and no error is shown.
                view.finishSyncAndExit()
            }
        }
    }

}
