/*
 * Holds one locale's title, description and prize text for a challenge, tied to its parent through
 * challengeLocalId. The four flags marked @Exclude come from Local, and the constant names the
 * column DbChallengeWithTranslations joins on.
 */
package com.peldario.app.data.local.model

import com.peldario.app.data.Local
import com.peldario.app.data.remote.Exclude

data class DbChallengeTranslation(
    @Exclude
    override val localId: Long = 0L,
    @Exclude
    override val isLocal: Boolean = false,
    @Exclude
    override val isModified: Boolean = false,
    @Exclude
    override val isDeleted: Boolean = false,
    val id: Long? = null,
    val challengeLocalId: Long? = null,
    val locale: String? = null,
    val title: String? = null,
    val description: String? = null,
    val prizeTitle: String? = null,
    val prizeDescription: String? = null
) : Local {

    companion object {
        const val COLUMN_CHALLENGE_LOCAL_ID = "challengeLocalId"
    }

}
