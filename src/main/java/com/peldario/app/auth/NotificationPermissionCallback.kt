/*
 * Handles the result of the notification permission request for MainActivity. The user may deny it
 * on Android 13 or later in a way that stops the system prompt from appearing again. In that case
 * it shows a dialog whose positive button opens this app's notification settings screen.
 */
package com.peldario.app.auth

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.peldario.app.presentation.main.MainActivity
import ee.geneto.app.R

internal class NotificationPermissionCallback(
    private val activity: MainActivity
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        // Every condition must hold. POST_NOTIFICATIONS exists only from API 33, and the
        // permission is checked again in case it is granted despite the result. A false rationale
        // after a denial means the system prompt will not be shown again.
        if (!granted && Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED &&
            !activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            // The "later" button has no listener and only closes the dialog. Nothing records that
            // choice, so the dialog can appear again on the next denial.
            AlertDialog.Builder(activity)
                .setTitle(R.string.notification_permission_settings_title)
                .setMessage(R.string.notification_permission_settings_message)
                .setPositiveButton(
                    R.string.notification_permission_settings_button,
                    DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                        val intent =
                            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(
                                    Settings.EXTRA_APP_PACKAGE,
                                    activity.getPackageName()
                                )
                        activity.startActivity(intent)
                    })
                .setNegativeButton(R.string.notification_permission_settings_later, null)
                .show()
        }
    }
}
