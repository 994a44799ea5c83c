/*
 * Runs each logout step synchronously and in order. It reads the stored user's id, suspends the
 * health connection for it, clears analytics properties and cancels syncs. It then signs out of
 * Firebase and wipes the settings, the database tables and the sync stores.
 */
package com.peldario.app.domain

import com.peldario.app.auth.FirebaseSessionBridge
import com.peldario.app.common.log.CrashlyticsLogger
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.Callable

class LogoutTask (private val useCase: LogoutUseCase): Callable<Unit> {
    override fun call(): Unit {
        // User ID für Health-Connection-Cleanup lesen, BEVOR die DB gelöscht wird
        val userId = try {
            // singleOrNull gives null unless exactly one user row exists; any failure is logged
            // and also gives null.
            useCase.database.userDao().searchAll().defaultIfEmpty(emptyList()).firstOrError().blockingGet()
                .singleOrNull()?.id
        } catch (e: Exception) {
            CrashlyticsLogger().log(e)
            null
        }

        useCase.userSettings.suspendHealthConnection(userId)
        // Analytics reset
        useCase.analytics.setUserProperties(null)

        // Cancel all syncs
        useCase.sync.cancelAllAndClearDatabase()
        FirebaseSessionBridge.clearRefreshCache(resetBackoff = false)

        // Firebase reset
        FirebaseAuth.getInstance().signOut()

        // Benutzereinstellungen löschen
        useCase.userSettings.clear()

        // Database löschen
        useCase.database.clearAllTables()

        // commit writes the cleared preferences synchronously, before the task returns.
        useCase.daySyncProgressStore.prefs.edit().clear().commit()
        useCase.foodSyncProgressStore.prefs.edit().clear().commit()
        useCase.foldedMealRedirectStore.redirects.clear()
        useCase.syncRejectionStore.clearAll()
    }
}
