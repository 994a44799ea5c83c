package com.peldario.app.common.settings

import com.f2prateek.rx.preferences3.RealPreference

/**
 * Persisted preferences, each read with get() and written with set().
 */
interface AppSettings {
    val conf: RealPreference<String>
    val trackFirstAppStart: RealPreference<Boolean>
    val currentRunningActivity: RealPreference<String>
    val postNotificationsPermissionRequested: RealPreference<Boolean>
    val healthConnectPermissionTopUpAttempts: RealPreference<Int>
    val currentAppVersion: RealPreference<Int>
    val appVersionTooOld: RealPreference<Boolean>
}
