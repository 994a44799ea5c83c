/*
 * Typed preferences for app-wide state: config, first start, running activity, permission requests
 * and app version checks.
 */
package com.peldario.app.common.settings

import com.f2prateek.rx.preferences3.Preference
import com.peldario.app.data.Conf

interface AppSettings {
    val conf: Preference<Conf>
    val trackFirstAppStart: Preference<Boolean>
    /**
     * BaseMvvmActivity.setRunningActivity writes an empty string here rather than null.
     */
    val currentRunningActivity: Preference<String?>
    val postNotificationsPermissionRequested: Preference<Boolean>
    val healthConnectPermissionTopUpAttempts: Preference<Int>
    val currentAppVersion: Preference<String>
    val appVersionTooOld: Preference<Boolean>
}
