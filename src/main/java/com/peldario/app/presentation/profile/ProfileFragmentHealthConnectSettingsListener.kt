/*
 * Opens Health Connect settings from a dialog button. It tries candidate intents in order through
 * the fragment's Google Fit permission helper and stops at the first one that starts.
 */
package com.peldario.app.presentation.profile

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.widget.Toast
import ee.geneto.app.R

class ProfileFragmentHealthConnectSettingsListener(
    private val fragment: ProfileFragment,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val helper = fragment.googleFitPermissionHelper
        if (helper != null) {
            // Try the platform Health Connect settings first, then the standalone app's settings
            val intents = ArrayList<Intent>()
            // The platform action is added only on API 34 or higher. Below that the list holds
            // just the androidx action.
            if (Build.VERSION.SDK_INT >= 34) {
                intents.add(Intent("android.health.connect.action.HEALTH_HOME_SETTINGS"))
            }
            intents.add(Intent("androidx.health.ACTION_HEALTH_CONNECT_SETTINGS"))
            for (intent in intents) {
                // A failed start is logged and the next intent is tried. Success returns before
                // the error toast.
                try {
                    helper.activity.startActivity(intent)
                    return
                } catch (e: Exception) {
                    helper.logger.log(e)
                }
            }
        }
        // Reached when the helper is null or when every intent threw.
        Toast.makeText(fragment.context, R.string.health_connect_calories_permission_error, Toast.LENGTH_SHORT).show()
    }
}
