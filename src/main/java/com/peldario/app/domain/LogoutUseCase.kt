/*
 * Bundles the settings, database, analytics, sync and sync-state stores that LogoutTask clears,
 * and exposes the logout as a Completable. Nothing runs until subscription, and each subscription
 * runs the whole task again on the subscribing thread.
 */
package com.peldario.app.domain

import com.peldario.app.common.analytics.Analytics
import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.service.sync.Sync
import com.peldario.app.service.sync.SyncRejectionStore
import com.peldario.app.service.sync.day.DaySyncProgressStore
import com.peldario.app.service.sync.food.FoodSyncProgressStore
import com.peldario.app.service.sync.meal.FoldedMealRedirectStore
import io.reactivex.rxjava3.core.Completable

/**
 * The fields are public so that LogoutTask can reach each dependency.
 */
class LogoutUseCase (
        val userSettings: UserSettings,
        val database: AppDatabase,
        val analytics: Analytics,
        val sync: Sync,
        val daySyncProgressStore: DaySyncProgressStore,
        val foodSyncProgressStore: FoodSyncProgressStore,
        val foldedMealRedirectStore: FoldedMealRedirectStore,
        val syncRejectionStore: SyncRejectionStore,
){
    /** Runs [LogoutTask] when subscribed. */
    fun completable(): Completable = Completable.fromCallable(LogoutTask(this))
}
