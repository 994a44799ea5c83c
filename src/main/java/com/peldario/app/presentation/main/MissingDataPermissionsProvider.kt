/*
 * Lists the read permissions still to request. It fetches the granted set through the helper and,
 * only if some data permission is already granted, subtracts it from readDataPermissions, so
 * granted {A} against {A, B} gives {B}. With no data permission granted it returns an empty set.
 */
package com.peldario.app.presentation.main

import androidx.health.connect.client.HealthConnectClient

import com.peldario.app.service.sync.googlefit.HealthConnectPermissions

class MissingDataPermissionsProvider(
    private val impl: GoogleFitPermissionHelperImpl,
    private val client: HealthConnectClient
) : () -> Set<String> {

    override fun invoke(): Set<String> {
        val granted = impl.grantedPermissions(client)
        return if (HealthConnectPermissions.hasAnyDataPermission(granted)) {
            HealthConnectPermissions.readDataPermissions - granted
        } else emptySet()
    }
}
