package com.peldario.app.service.sync

import android.content.Context
import java.util.UUID

/**
 * Stable per-install UUID.
 *
 * The id is generated lazily on first read and persisted in
 * SharedPreferences so it survives app restarts.
 */
class SyncInstallId(context: Context) {

    private val prefs by lazy { context.getSharedPreferences(NAME, Context.MODE_PRIVATE) }

    /**
     * Read once per instance. apply() writes in the background, so this process sees the value
     * even before it is saved.
     */
    val value: String by lazy {
        prefs.getString(KEY, null) ?: run {
            val generated = UUID.randomUUID().toString()
            prefs.edit().putString(KEY, generated).apply()
            generated
        }
    }

    private companion object {
        const val NAME = "sync_install_id_prefs"
        const val KEY = "sync_install_id"
    }
}
