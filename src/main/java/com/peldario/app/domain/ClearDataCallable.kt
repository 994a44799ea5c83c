/*
 * Wipes the locally kept data held by the use case's dependencies: settings, every database table,
 * both sync progress preferences, folded meal redirects and sync rejections.
 */
package com.peldario.app.domain

import java.util.concurrent.Callable

class ClearDataCallable(private val useCase: ClearDataUseCase) : Callable<Unit?> {
    override fun call() {
        useCase.userSettings.clear()
        useCase.database.clearAllTables()
        useCase.daySyncProgressStore.prefs.edit().clear().commit()
        useCase.foodSyncProgressStore.prefs.edit().clear().commit()
        useCase.foldedMealRedirectStore.redirects.clear()
        useCase.syncRejectionStore.clearAll()
    }
}
