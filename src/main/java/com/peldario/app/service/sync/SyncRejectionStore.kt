package com.peldario.app.service.sync

import com.google.gson.Gson
import java.security.MessageDigest

/**
 * Keeps the local data points the server permanently refused, so that an unchanged one is not
 * sent again. [SharedPrefsSyncRejectionStore] keeps them in shared preferences.
 */
interface SyncRejectionStore {

    fun blocks(entity: String, fingerprint: String, localId: Long): Boolean

    fun record(rejection: SyncRejection)

    fun clearAll()

    companion object {
        /** SHA-256 of the request's JSON: equal requests give equal fingerprints. */
        fun fingerprintOf(request: Any): String =
            MessageDigest.getInstance("SHA-256")
                .digest(Gson().toJson(request).toByteArray())
                .joinToString("") { "%02x".format(it) }
    }
}
