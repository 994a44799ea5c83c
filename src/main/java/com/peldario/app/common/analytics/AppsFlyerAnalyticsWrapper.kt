/*
 * Holds the AppsFlyer logger and the context its event calls need.
 */
package com.peldario.app.common.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib

class AppsFlyerAnalyticsWrapper(
    val eventLogger: AppsFlyerLib,
    val context: Context
)
