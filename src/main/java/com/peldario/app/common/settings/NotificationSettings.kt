package com.peldario.app.common.settings

import com.f2prateek.rx.preferences3.RealPreference

/**
 * Stored notification text, link and view fields; clear() empties them.
 */
interface NotificationSettings {
    val notificationTitle: RealPreference<String>
    val notificationBody: RealPreference<String>
    val linkText: RealPreference<String>
    val linkUrl: RealPreference<String>
    val closeText: RealPreference<String>
    val viewCode: RealPreference<String>
    val viewData: RealPreference<String>
    val viewAction: RealPreference<String>
    fun clear()
}
