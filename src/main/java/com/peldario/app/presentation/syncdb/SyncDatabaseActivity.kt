/*
 * Runs the database sync through the shared DatabaseSyncLogic object, shows its progress, and on
 * completion opens MainActivity in a fresh task. In onCreate the activity registers itself as the
 * sync listener and gives the presenter the sync's current status. It clears the listener in
 * onDestroy. The presenter decides which view callback to call. This class only switches overlays
 * and starts, restarts or ends the shared sync.
 */
package com.peldario.app.presentation.syncdb

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.WindowInsetsControllerCompat

import com.peldario.app.BaseApplication
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.databinding.ActivitySyncDatabaseBinding
import com.peldario.app.domain.database.SyncRemoteDatabaseUseCase
import com.peldario.app.presentation.BaseActivity
import com.peldario.app.presentation.main.MainActivity
import com.peldario.app.service.DatabaseSyncLogic


import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class SyncDatabaseActivity : BaseActivity(), SyncDatabaseContract.View {

    private val syncUseCase: SyncRemoteDatabaseUseCase by inject()
    private val userSettings: UserSettings by inject()

    /**
     * Koin injects the presenter lazily with this view as its parameter, so it is created on first
     * access.
     */
    val presenter: SyncDatabaseContract.Presenter by inject { parametersOf(this) }

    private lateinit var binding: ActivitySyncDatabaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySyncDatabaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Dark status bar for white icons
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false

        // Remove the app-wide sync lifecycle observer while this screen runs the sync
        BaseApplication.instance.removeSyncLifecycleObserver()

        binding.retryButton.setOnClickListener {
            presenter.onRetryClicked()
        }

        DatabaseSyncLogic.listener = this
        // Hands the presenter the status the shared sync already holds, which matters when the
        // activity is recreated while a sync is running.
        presenter.onSyncStatusChanged(DatabaseSyncLogic.status)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener so the long-lived singleton no longer points at a destroyed
        // activity.
        DatabaseSyncLogic.listener = null
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so the presenter starts again each time the screen returns
        // to the foreground.
        presenter.start()
    }

    override fun showLoading() {
        binding.loadingOverlay.visibility = View.VISIBLE
        binding.networkErrorOverlay.visibility = View.GONE
        // The bar stays indeterminate and the percent text stays hidden until the first progress
        // update arrives.
        binding.progressBar.isIndeterminate = true
        binding.progressText.visibility = View.GONE
    }

    override fun showError() {
        binding.networkErrorOverlay.visibility = View.VISIBLE
        binding.loadingOverlay.visibility = View.GONE
    }

    override fun startSync() {
        Timber.d("startSync()")
        DatabaseSyncLogic.runSync(syncUseCase)
    }

    override fun retrySync() {
        Timber.d("retrySync()")
        // Any running subscription is disposed and the status reset to NONE before runSync starts
        // a new sync.
        DatabaseSyncLogic.disposable?.dispose()
        DatabaseSyncLogic.status = DatabaseSyncLogic.Status.NONE
        DatabaseSyncLogic.runSync(syncUseCase)
    }

    override fun updateSyncProgress(progressPercent: Int) {
        // Progress may be reported off the main thread. runOnUiThread runs the block immediately
        // when already on the UI thread.
        runOnUiThread {
            binding.progressBar.isIndeterminate = false
            binding.progressBar.progress = progressPercent
            // For example, 42 shows as "42%".
            binding.progressText.text = "$progressPercent%"
            binding.progressText.visibility = View.VISIBLE
        }
    }

    override fun finishSyncAndExit() {
        Timber.d("finishSyncAndExit()")
        DatabaseSyncLogic.disposable?.dispose()
        DatabaseSyncLogic.status = DatabaseSyncLogic.Status.NONE
        // Clears the runDatabaseSync setting after the shared sync state has been reset.
        userSettings.runDatabaseSync.set(false)

        // Start MainActivity fresh
        val mainIntent = Intent(this, MainActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK empties the current task, so MainActivity becomes
            // its only activity and Back cannot return to this screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        startActivity(mainIntent)
        finish()
    }
}
