package com.peldario.app.service.sync

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.peldario.app.common.plusAssign
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.service.sync.photo.CatalogPhotoSeeder

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Runs a full sync each time the app comes to the foreground.
 */
class SyncLifeCycleObserver(
    private val userSettings: UserSettings,
    private val sync: Sync,
    private val logger: Logger,
    private val catalogPhotoSeeder: CatalogPhotoSeeder
) : LifecycleObserver {

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        // clear() disposes pending work but, unlike dispose(), lets the next ON_START add new
        // subscriptions.
        disposables.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        sync.fullSync()
        // The flag is read on the io thread; errors only reach the logger.
        disposables += Single.fromCallable { userSettings.downloadHistory.get() == true }
            .doOnSuccess {
                // The past year's days are downloaded once, when the flag asks for it.
                if (it) sync.loadHistory()
            }.ignoreElement()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { },
                logger::log
            )

        disposables += Single.fromCallable { userSettings.postFcmToken.get() == true }
            .doOnSuccess { if (it) sync.saveUserDevices() }
            .ignoreElement()
            .subscribeOn(Schedulers.io())
            .subscribe(
                { },
                logger::log
            )

        // Not added to disposables, so ON_STOP never cancels the seeding.
        Completable.fromAction { catalogPhotoSeeder.seedIfNeeded() }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, logger::log)
    }
}
