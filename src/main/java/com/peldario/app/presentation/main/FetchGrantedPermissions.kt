/*
 * Suspends until the client's permission controller returns the set of granted permission strings.
 */
package com.peldario.app.presentation.main

import androidx.health.connect.client.HealthConnectClient

internal suspend fun fetchGrantedPermissions(client: HealthConnectClient): Set<String> {
    return client.permissionController.getGrantedPermissions()
}
