/*
 * Stores app-wide settings in the private file app_settings_prefs, exposing each value as an
 * RxSharedPreferences Preference that callers read, write or observe. The file, its Rx wrapper and
 * Gson are lazy; conf stores a whole Conf object as Gson JSON under one key.
 */
package com.peldario.app.common.settings

import android.content.Context
import com.f2prateek.rx.preferences3.Preference
import com.f2prateek.rx.preferences3.RxSharedPreferences
import com.peldario.app.data.Conf
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class SharedPrefsAppSettings(context: Context) : AppSettings {

    private val sharedPreferences by lazy {
        context.getSharedPreferences("app_settings_prefs", Context.MODE_PRIVATE)
    }
    /**
     * Declared above the eagerly initialized Preference properties, which call it during
     * construction; initializers run in declaration order, so moving this delegate below them
     * would leave it unset when they run.
     */
    val rxPreferences: RxSharedPreferences by lazy {
        RxSharedPreferences.create(sharedPreferences)
    }
    private val gson: Gson by lazy {
        GsonBuilder().create()
    }

    /**
     * A getter, not a stored value: each access builds a fresh Preference over the same key.
     */
    override val currentRunningActivity: Preference<String?>
        get() = rxPreferences.getString("key_current_activity")

    override val currentAppVersion: Preference<String>
        get() = rxPreferences.getString("key_app_version")

    override val appVersionTooOld: Preference<Boolean> =
        rxPreferences.getBoolean("key_app_version_too_old", false)

    /**
     * With nothing stored under key_conf, reads yield the Conf() default; Gson is touched only on
     * a real read or write.
     */
    override val conf: Preference<Conf> = rxPreferences.getObject(
        "key_conf",
        Conf(),
        object : Preference.Converter<Conf> {
            override fun deserialize(serialized: String): Conf =
                gson.fromJson(serialized, Conf::class.java)

            override fun serialize(value: Conf): String = gson.toJson(value)
        }
    )

    override val trackFirstAppStart: Preference<Boolean> =
        rxPreferences.getBoolean("key_track_first_app_start", true)

    override val postNotificationsPermissionRequested: Preference<Boolean> =
        rxPreferences.getBoolean("key_post_notifications_permission_requested", false)

    override val healthConnectPermissionTopUpAttempts: Preference<Int> =
        rxPreferences.getInteger("key_health_connect_permission_top_up_attempts")
}
