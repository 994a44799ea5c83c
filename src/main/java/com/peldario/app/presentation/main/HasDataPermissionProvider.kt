/*
 * Answers whether any data permission is granted: it asks the helper for the client's granted set
 * and passes that set to HealthConnectPermissions.hasAnyDataPermission, on whatever thread invokes
 * it.
 */
package com.peldario.app.presentation.main

import androidx.health.connect.client.HealthConnectClient

import com.peldario.app.service.sync.googlefit.HealthConnectPermissions

class HasDataPermissionProvider(
    private val impl: GoogleFitPermissionHelperImpl,
    private val client: HealthConnectClient
) : () -> Boolean {

    override fun invoke(): Boolean {
        val granted = impl.grantedPermissions(client)
        return HealthConnectPermissions.hasAnyDataPermission(granted)
    }
}
