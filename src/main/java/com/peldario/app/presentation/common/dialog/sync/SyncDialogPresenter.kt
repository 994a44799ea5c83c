package com.peldario.app.presentation.common.dialog.sync

import com.peldario.app.common.log.Logger
import com.peldario.app.common.plusAssign
import com.peldario.app.service.sync.Sync
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class SyncDialogPresenter(
    private val view: SyncDialogContract.View,
    private val sync: Sync,
    private val logger: Logger
) : SyncDialogContract.Presenter {

    /**
     * Lazily created, so a presenter that is never started allocates no container.
     */
    private val disposable by lazy { CompositeDisposable() }

    override fun onSyncClicked() {
        sync.fullSync()
    }

    override fun start() {
        // Status is produced on the io scheduler and rendered on the main thread; one subscription
        // per start() call.
        disposable += sync.syncStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ status ->
                when (status) {
                    SyncStatus.Waiting -> view.setWaitingState()
                    SyncStatus.InProgress -> view.setProgressState()
                    SyncStatus.Success -> view.dismissSuccess()
                }
            }, { error ->
                logger.error(error)
                // An error ends the stream, so the dialog closes as failed rather than staying in
                // its last state.
                view.dismissFailure()
            })
    }

    override fun stop() {
        // clear(), not dispose(), keeps the container usable so start() can subscribe again after
        // stop().
        disposable.clear()
    }
}
