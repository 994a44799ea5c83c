package com.peldario.app.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import timber.log.Timber

/**
 * NavUtil opens URLs in custom tabs or external applications.
 */
object NavUtil {
    /**
     * Open custom tab for the given URL, falling back to an external application or a web
     * browser when no custom tab can be launched.
     * @param context Context to launch from.
     * @param url URL to launch.
     * @return True if launched OK or false if the operation failed.
     */
    fun openCustomTab(context: Context, url: String): Boolean {

        // Only ActivityNotFoundException is caught. Any other exception propagates to the caller.
        try {
            val builder = CustomTabsIntent.Builder()
            builder.setShowTitle(true)
            val customTabsIntent = builder.build()
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "openCustomTab")
            try {
                // Plain view intent, used when no custom tab activity could be started.
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
            } catch (webException: ActivityNotFoundException) {
                Timber.e(webException, "openWebUrl")
                return false
            }
        }

        // True means an activity was started, not that the page loaded.
        return true
    }
}
