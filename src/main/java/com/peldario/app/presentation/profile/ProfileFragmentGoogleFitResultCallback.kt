/*
 * Reads the enable flag from the Bundle result and forwards the choice to the profile presenter:
 * enable Google Fit or skip it.
 */
package com.peldario.app.presentation.profile

import android.os.Bundle

class ProfileFragmentGoogleFitResultCallback(
    private val fragment: ProfileFragment,
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, result: Bundle) {
        // A missing key counts as false, so the skip path runs.
        val enable = result.getBoolean("KEY_ENABLE", false)
        if (enable) {
            fragment.presenter.onEnableGoogleFitClicked()
        } else {
            fragment.presenter.onSkipGoogleFitClicked()
        }
    }
}
