/*
 * Converts DialogDismissCount to and from a string for an rx-preferences Preference, delegating
 * both directions to the Gson held by the settings.
 */
package com.peldario.app.domain.database

import com.f2prateek.rx.preferences3.Preference
import com.peldario.app.common.settings.DialogDismissCount
import com.peldario.app.common.settings.SharedPrefsUserSettings

/**
 * Stores DialogDismissCount as JSON text using the settings' Gson instance.
 */
class DialogDismissCountConverter(
    private val settings: SharedPrefsUserSettings,
) : Preference.Converter<DialogDismissCount> {
    /**
     * Stored text that is not valid JSON makes Gson throw here.
     */
    override fun deserialize(serialized: String): DialogDismissCount =
        settings.gson.fromJson(serialized, DialogDismissCount::class.java)

    override fun serialize(value: DialogDismissCount): String =
        settings.gson.toJson(value)
}
