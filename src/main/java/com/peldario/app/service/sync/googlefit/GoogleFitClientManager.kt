/*
 * Checks the user's Health Connect setting, then SDK availability, then the granted permissions.
 * It returns the client only when the caller's predicate accepts that permission set.
 */
package com.peldario.app.service.sync.googlefit

import android.content.Context
import androidx.health.connect.client.HealthConnectClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.peldario.app.common.log.Logger
import com.peldario.app.common.settings.UserSettings
import kotlinx.coroutines.runBlocking

/** Hands out the Health Connect client while the user has it enabled and the permission asked for is granted. */
class GoogleFitClientManager(
    val context: Context,
    val userSettings: UserSettings,
    val logger: Logger
) {
    fun isAppInForeground(): Boolean =
        ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    fun getStepsClient(): HealthConnectClient? = clientForPermission(HealthConnectPermissions::hasAnyDataPermission)

    fun clientForPermission(hasPermission: (Set<String>) -> Boolean): HealthConnectClient? {
        // A null setting counts as disabled.
        if (userSettings.googleFitEnabled.get() != true) return null
        if (HealthConnectClient.getSdkStatus(context) != HealthConnectClient.SDK_AVAILABLE) return null
        val client = HealthConnectClient.getOrCreate(context)
        // Blocks the calling thread for the lookup. A failed lookup is logged and gives null, so
        // no client is returned.
        val granted = runBlocking { grantedPermissions(client) } ?: return null
        return client.takeIf { hasPermission(granted) }
    }

    suspend fun grantedPermissions(client: HealthConnectClient): Set<String>? =
        try {
            client.permissionController.getGrantedPermissions()
        } catch (e: Exception) {
            logger.log(e)
            null
        }
}
