/*
 * Provides the Health Connect client wrapped in Optional. In background sync it is requested under
 * the background steps permission check, otherwise under the steps read permission check.
 */
package com.peldario.app.domain.fit

import androidx.health.connect.client.HealthConnectClient

import com.peldario.app.common.Optional
import com.peldario.app.service.sync.googlefit.HealthConnectPermissions

import java.util.concurrent.Callable

internal class PermissionClientCallable(private val backgroundSync: Boolean, private val useCase: ImportGoogleFitStepsUseCase) : Callable<Optional<HealthConnectClient>> {
    /**
     * An empty Optional here is what ClientImportFunction treats as a missing client.
     */
    override fun call(): Optional<HealthConnectClient> = Optional(
        if (backgroundSync) {
            useCase.clientManager.clientForPermission(HealthConnectPermissions::hasBackgroundStepsPermission)
        } else {
            useCase.clientManager.clientForPermission { HealthConnectPermissions.hasStepsReadPermission(it) }
        }

    )
}
