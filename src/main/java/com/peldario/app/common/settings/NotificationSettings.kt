/*
 * Nullable string preferences holding one notification's title, body, link, close label and view
 * code, data and action, plus a way to clear them.
 */
package com.peldario.app.common.settings

import com.f2prateek.rx.preferences3.Preference

interface NotificationSettings {
    val notificationTitle: Preference<String?>
    val notificationBody: Preference<String?>
    val linkText: Preference<String?>
    val linkUrl: Preference<String?>
    val closeText: Preference<String?>
    val viewCode: Preference<String?>
    val viewData: Preference<String?>
    val viewAction: Preference<String?>
    fun clear()
}
