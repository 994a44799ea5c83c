package com.peldario.app.service.sync

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class SharedPrefsSyncRejectionStore(
    context: Context
) : SyncRejectionStore {

    private val prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    private val gson = Gson()

    override fun blocks(entity: String, fingerprint: String, localId: Long): Boolean {
        // The key is "entity:localId", the same format record() writes, so a newer rejection
        // replaces the older one.
        val key = "$entity:$localId"
        val raw = prefs.getString(key, null)
        val rejection = try {
            raw?.let { gson.fromJson(it, SyncRejection::class.java) }
        } catch (e: JsonSyntaxException) {
            // Corrupt entry — drop it so we won't keep blocking on bad data.
            prefs.edit().remove(key).apply()
            null
        } ?: return false

        // A matching fingerprint means the entity is unchanged since the rejection, so it stays
        // blocked.
        if (rejection.fingerprint == fingerprint) return true

        // Fingerprint changed since the rejection was recorded —
        // clear the hold so the entity is sent again.
        prefs.edit().remove("$entity:$localId").apply()
        return false
    }

    override fun record(rejection: SyncRejection) {
        prefs.edit()
            .putString("${rejection.entity}:${rejection.localId}", gson.toJson(rejection))
            .apply()
    }

    override fun clearAll() {
        // Removes every entry in this preferences file, not only one entity.
        prefs.edit().clear().apply()
    }

    private companion object {
        const val NAME = "sync_rejection_prefs"
    }
}
