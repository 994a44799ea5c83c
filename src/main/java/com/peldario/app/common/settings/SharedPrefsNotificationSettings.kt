/*
 * Holds notification content and view routing values in the private file
 * notification_settings_prefs, each exposed as an RxSharedPreferences Preference<String?>. Every
 * property is a getter, so each access creates a new Preference bound to the same key, while
 * clear() acts on the raw SharedPreferences.
 */
package com.peldario.app.common.settings

import android.content.Context
import android.content.SharedPreferences
import com.f2prateek.rx.preferences3.Preference
import com.f2prateek.rx.preferences3.RxSharedPreferences

class SharedPrefsNotificationSettings(context: Context) : NotificationSettings {

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("notification_settings_prefs", Context.MODE_PRIVATE)
    }
    val rxPreferences: RxSharedPreferences by lazy {
        RxSharedPreferences.create(sharedPreferences)
    }

    /**
     * Keys are matched as exact strings and mix upper- and lower-case styles; renaming one leaves
     * values stored under the old key unreachable.
     */
    override val notificationTitle: Preference<String?>
        get() = rxPreferences.getString("KEY_NOTIFICATION_TITLE")

    override val notificationBody: Preference<String?>
        get() = rxPreferences.getString("KEY_NOTIFICATION_BODY")

    override val closeText: Preference<String?>
        get() = rxPreferences.getString("KEY_NOTIFICATION_FIELD_CLOSE_TEXT")

    override val linkUrl: Preference<String?>
        get() = rxPreferences.getString("KEY_LINK_URL")

    override val linkText: Preference<String?>
        get() = rxPreferences.getString("KEY_LINK_TEXT")

    override val viewCode: Preference<String?>
        get() = rxPreferences.getString("key_view_code")

    override val viewData: Preference<String?>
        get() = rxPreferences.getString("key_view_data")

    override val viewAction: Preference<String?>
        get() = rxPreferences.getString("key_view_action")

    override fun clear() {
        // Touching sharedPreferences here forces the lazy file open even if no Preference was read
        // yet.
        sharedPreferences.clearWithKeyNotifications()
    }
}
