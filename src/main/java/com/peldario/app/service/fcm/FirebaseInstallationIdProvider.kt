package com.peldario.app.service.fcm

import android.content.Context
import android.content.SharedPreferences
import com.peldario.app.common.extension.toSingle
import com.google.firebase.installations.FirebaseInstallations
import io.reactivex.rxjava3.core.Single
import java.util.UUID
import kotlin.text.Regex

/**
 * Provides installation identifiers.
 *
 * Firebase App Installations IDs are preferred. If Firebase fails or returns an unusable
 * identifier, this provider uses a locally generated UUID as a fallback.
 */
class FirebaseInstallationIdProvider(context: Context) {

    private val preferences: SharedPreferences = context.getSharedPreferences(
        PREFS_NAME,
        Context.MODE_PRIVATE
    )

    /**
     * Returns the current Firebase App Installations Id (FIS Id), or a stable local UUID when
     * Firebase identity is unavailable.
     */
    fun getInstallationId(): Single<String> {
        // persistedUuid() runs when this chain is built, not on error. Every call therefore reads
        // the local UUID, and the first call stores one even when Firebase succeeds.
        // Deferred, so a Firebase that refuses the call at once (no valid project options) also
        // falls back to the local UUID.
        return Single.defer { FirebaseInstallations.getInstance().id.toSingle(30_000L) }
            .map(::sanitizeInstallationId)
            .onErrorReturnItem(persistedUuid())
    }

    /**
     * Returns a persisted UUID, creating and storing a new one when none valid is stored.
     * This is not a FIS identifier.
     */
    fun persistedUuid(): String {
        val existingId = preferences.getString(INSTALL_ID_KEY, null)
        // A stored value that is not a hyphenated 36-character UUID is replaced with a new one.
        if (existingId != null && UUID_PATTERN.matches(existingId)) {
            return existingId
        }

        return UUID.randomUUID()
            .toString()
            .apply {
                // apply() writes asynchronously, so the new id is returned before it reaches disk.
                preferences.edit()
                    .putString(INSTALL_ID_KEY, this)
                    .apply()
            }
    }

    private fun sanitizeInstallationId(rawInstallationId: String?): String {
        // Surrounding whitespace is stripped. A null, empty or all-whitespace id falls back to the
        // local UUID.
        val trimmed = rawInstallationId?.trim()
        return if (trimmed.isNullOrEmpty()) {
            persistedUuid()
        } else {
            trimmed
        }
    }

    companion object {
        private const val PREFS_NAME = "app_submission_prefs"
        private const val INSTALL_ID_KEY = "install_id"
        /**
         * Hex digits may be upper or lower case.
         */
        val UUID_PATTERN = Regex(
            "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$"
        )
    }
}
