/*
 * Runs one database sync as a single Rx chain. It downloads the remote database, replaces the
 * local one using all user rows, then updates crowdsourced public foods for the loaded user. The
 * object's status gates runSync, and every status change is pushed to the attached listener's
 * presenter. Completion and errors arrive on the main thread.
 */
package com.peldario.app.service

import android.os.Handler
import android.os.Looper

import com.peldario.app.domain.database.DownloadRemoteDatabaseTask
import com.peldario.app.domain.database.ReplaceDatabaseExecuteFunction
import com.peldario.app.domain.database.SyncRemoteDatabaseUseCase
import com.peldario.app.domain.database.UpdateUserCrowdsourcedPublicFoodsMapper
import com.peldario.app.presentation.syncdb.SyncDatabaseActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * Runs the remote database sync once and reports its status to the listener.
 */
object DatabaseSyncLogic {
    var disposable: Disposable? = null
    var listener: SyncDatabaseActivity? = null
    var status: Status = Status.NONE
    val mainHandler = Handler(Looper.getMainLooper())

    sealed class Status {
        object NONE : Status()
        object RUNNING: Status()
        object COMPLETED: Status()
        data class ERROR(val error: Throwable): Status()
    }

    fun runSync(
        srduc: SyncRemoteDatabaseUseCase,
    ) {
        Timber.d("runSync() status=$status")
        // Only NONE lets a sync start, so after RUNNING, COMPLETED or ERROR later calls return
        // without doing work.
        if (status != Status.NONE) {
            Timber.d("runSync() already running or completed, skip")
            return
        }

        updateStatus(Status.RUNNING)

        // fromCallable defers the download until subscription on the io scheduler; past 90 seconds
        // the chain fails with a timeout error.
        val dl = Completable.fromCallable(DownloadRemoteDatabaseTask(srduc.downloadUseCase))
            .timeout(90, TimeUnit.SECONDS)

        val r = ReplaceDatabaseExecuteFunction(srduc.replaceUseCase)
        // defaultIfEmpty plus firstOrError turns an empty search into an empty list rather than an
        // error.
        val r2 = srduc.replaceUseCase
            .delegate
            .userDao
            .searchAll()
            .defaultIfEmpty(listOf())
            .firstOrError()
            .flatMapCompletable(r)

        val r3 = UpdateUserCrowdsourcedPublicFoodsMapper(srduc.updateFoodsUseCase)
        val r4 = srduc.updateFoodsUseCase
            .delegate
            .loadUserUseCase
            .execute()
            .flatMap(r3)
            .ignoreElement()

        // Each andThen step starts only after the previous one completes; any error skips the
        // remaining steps and reaches SyncErrorConsumer.
        val result = dl
            .andThen(r2)
            .andThen(r4)

        disposable = result
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SyncCompletedAction(),
                SyncErrorConsumer,
            )
    }

    /**
     * Also set the variable used for logic flow control.
     */
    fun updateStatus(status: Status) {
        Timber.d("updateStatus current=${this.status} new=$status")
        this.status = status
        // With no listener attached, the status is still stored for later reads.
        listener?.let {
            Timber.d("onSyncStatusChanged status=$status")
            it.presenter.onSyncStatusChanged(status)
        }
    }
}
