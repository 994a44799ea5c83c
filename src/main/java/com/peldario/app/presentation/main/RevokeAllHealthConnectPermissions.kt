/*
 * Suspends while the client's permission controller revokes every permission granted to this app.
 */
package com.peldario.app.presentation.main

import androidx.health.connect.client.HealthConnectClient

internal suspend fun revokeAllHealthConnectPermissions(client: HealthConnectClient) {
    client.permissionController.revokeAllPermissions()
}
