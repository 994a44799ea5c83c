/*
 * Ignores the set it receives and asks the helper for missing data permissions again. The answer
 * goes to ProfileFragmentCaloriePermissionCallback along with the stored showCaloriesOnboarding
 * flag.
 */
package com.peldario.app.presentation.profile

import com.peldario.app.presentation.main.GoogleFitPermissionHelper

class ProfileFragmentMissingPermissionsCallback(
    private val helper: GoogleFitPermissionHelper,
    private val fragment: ProfileFragment,
    private val showCaloriesOnboarding: Boolean,
) : (Set<String>) -> Unit {

    override fun invoke(missingPermissions: Set<String>) {
        helper.missingDataPermissions(
            ProfileFragmentCaloriePermissionCallback(fragment, showCaloriesOnboarding)
        )
    }
}
