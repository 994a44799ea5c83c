/*
 * Handles a yes/no answer. True tells the listener that Health Connect is enabled for id and stops
 * there. False builds a permission set and launches the helper's permissions launcher with it,
 * which starts the request flow again.
 */
package com.peldario.app.presentation.main

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.HealthConnectFeatures

import com.peldario.app.service.sync.googlefit.HealthConnectPermissions

class PermissionResultHandler(
    private val impl: GoogleFitPermissionHelperImpl,
    private val id: Int,
    private val client: HealthConnectClient
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        if (value) {
            impl.listener.onGoogleFitEnabled(id)
            return
        }

        // Background reading is only requested when the feature is available
        val set = try {
            // Only a status equal to 2 adds the background read permission to readDataPermissions;
            // any other status requests the plain read set.
            if (client.features.getFeatureStatus(HealthConnectFeatures.FEATURE_READ_HEALTH_DATA_IN_BACKGROUND) != 2)
                HealthConnectPermissions.readDataPermissions
            else
                HealthConnectPermissions.readDataPermissions + "android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND"
        } catch (e: Exception) {
            impl.logger.log(e)
            HealthConnectPermissions.readDataPermissions
        }

        impl.permissionsLauncher.launch(set)
    }
}
