package com.peldario.app.service.sync.day

import io.reactivex.rxjava3.core.Completable

import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.data.remote.BackOffice

/**
 * progressStore.prefs keeps the resume point between runs of the history download.
 */
class DownloadHistoryLogic(
    val backOffice: BackOffice,
    val database: AppDatabase,
    val userSettings: UserSettings,
    val progressStore: DaySyncProgressStore
) {
    /** Downloads the past year's days, resuming where an interrupted run stopped. */
    fun completable(): Completable = Completable.defer(DownloadHistorySupplier(this))
}
