/*
 * Handles the permission set passed in after the Health Connect flow. An empty set queries missing
 * data permissions; if a calorie permission is among them, it marks the switch card and offers the
 * settings dialog. A non-empty set is requested through the helper, whose follow-up re-checks
 * missing permissions via ProfileFragmentMissingPermissionsCallback.
 */
package com.peldario.app.presentation.profile

import androidx.appcompat.app.AlertDialog
import com.peldario.app.presentation.main.GoogleFitPermissionHelperImpl
import com.peldario.app.service.sync.googlefit.HealthConnectPermissions
import ee.geneto.app.R

class ProfileFragmentPermissionsCallback(
    private val fragment: ProfileFragment,
    private val helper: GoogleFitPermissionHelperImpl,
) : (Set<String>) -> Unit {

    override fun invoke(granted: Set<String>) {
        if (fragment.view == null) return

        if (granted.isEmpty()) {
            fragment.googleFitPermissionHelper?.missingDataPermissions {
                // Checked again inside the callback because the answer may arrive after the view
                // is gone, and the binding is used next.
                if (fragment.view == null) return@missingDataPermissions
                val showCaloriesOnboarding = HealthConnectPermissions.containsCaloriePermission(it)
                fragment.binding.googleFitSwitchCard.caloriePermissionMissing = showCaloriesOnboarding

                if (showCaloriesOnboarding) {
                    fragment.activity?.let {
                        AlertDialog.Builder(it)
                            .setTitle(R.string.health_connect_calories_permission_title)
                            .setMessage(R.string.health_connect_calories_permission_message)
                            .setPositiveButton(
                                R.string.health_connect_calories_permission_button,
                                ProfileFragmentHealthConnectSettingsListener(fragment)
                            )
                            .setNegativeButton(R.string.health_connect_calories_permission_later, null)
                            .show()
                    }
                }
            }
            return
        }

        // The calorie flag comes from the requested set. Later, it decides whether the onboarding
        // dialog may appear for the permissions still missing.
        val showCaloriesOnboarding = HealthConnectPermissions.containsCaloriePermission(granted)
        helper.requestPermissions(
            granted,
            ProfileFragmentMissingPermissionsCallback(helper, fragment, showCaloriesOnboarding)
        )
    }
}
