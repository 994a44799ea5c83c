/*
 * Takes a set of missing Health Connect permissions and flags the Google Fit switch card when a
 * calorie permission is among them. If calorie onboarding was requested, it also shows a dialog:
 * the positive button goes to ProfileFragmentHealthConnectSettingsListener and the "later" button
 * only closes it.
 */
package com.peldario.app.presentation.profile

import androidx.appcompat.app.AlertDialog
import com.peldario.app.service.sync.googlefit.HealthConnectPermissions
import ee.geneto.app.R

class ProfileFragmentCaloriePermissionCallback(
    private val fragment: ProfileFragment,
    private val showCaloriesOnboarding: Boolean,
) : (Set<String>) -> Unit {

    override fun invoke(missingPermissions: Set<String>) {
        // Returns at once when the fragment's view is gone, because the binding is read on the
        // next line.
        if (fragment.view == null) return
        fragment.binding.googleFitSwitchCard.caloriePermissionMissing =
            HealthConnectPermissions.containsCaloriePermission(missingPermissions)
        if (showCaloriesOnboarding && HealthConnectPermissions.containsCaloriePermission(missingPermissions)) {
            // No dialog appears if the fragment is no longer attached to an activity.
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
}
