/*
 * Holds one challenge as a data class: four properties annotated with Exclude implement Local, and
 * the rest carry the challenge's dates, counts and texts, each nullable or given a default.
 */
package com.peldario.app.data.local.model

import com.peldario.app.data.Local
import com.peldario.app.data.remote.Exclude
import org.threeten.bp.LocalDate

/**
 * Every parameter has a default, so DbChallenge() builds an instance with zero ids and count,
 * false flags and null for every nullable field.
 */
data class DbChallenge(
    @Exclude override val localId: Long = 0,
    @Exclude override val isLocal: Boolean = false,
    @Exclude override val isModified: Boolean = false,
    @Exclude override val isDeleted: Boolean = false,
    val id: Long = 0,
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null,
    val imageUri: String? = null,
    val participantCount: Int = 0,
    val myParticipantId: Long? = null,
    val title: String? = null,
    val description: String? = null,
    val prizeTitle: String? = null,
    val prizeDescription: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null
) : Local {

    companion object {
        /**
         * The string equals the name of the localId property declared above.
         */
        const val COLUMN_LOCAL_ID = "localId"
    }

}
