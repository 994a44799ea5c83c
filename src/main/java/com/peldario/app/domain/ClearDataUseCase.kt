/*
 * Gathers the stores that hold local user data and passes itself to ClearDataCallable, which reads
 * these public fields and clears each one. Invoking the use case only builds a Completable, so
 * nothing is wiped until it is subscribed.
 */
package com.peldario.app.domain

import com.peldario.app.common.settings.UserSettings
import com.peldario.app.data.local.AppDatabase
import com.peldario.app.service.sync.SyncRejectionStore
import com.peldario.app.service.sync.day.DaySyncProgressStore
import com.peldario.app.service.sync.food.FoodSyncProgressStore
import com.peldario.app.service.sync.meal.FoldedMealRedirectStore
import io.reactivex.rxjava3.core.Completable

/**
 * The fields stay public because ClearDataCallable reads them directly; a store added here is not
 * cleared unless the callable also clears it.
 */
class ClearDataUseCase(
    val userSettings: UserSettings,
    val database: AppDatabase,
    val daySyncProgressStore: DaySyncProgressStore,
    val foodSyncProgressStore: FoodSyncProgressStore,
    val foldedMealRedirectStore: FoldedMealRedirectStore,
    val syncRejectionStore: SyncRejectionStore
) {
    /** Runs [ClearDataCallable] when subscribed. */
    operator fun invoke(): Completable = Completable.fromCallable(ClearDataCallable(this))
}
