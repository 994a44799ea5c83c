/*
 * Room loads a challenge together with every translation whose challengeLocalId equals the
 * challenge's localId.
 */
package com.peldario.app.data.local.model

import androidx.room.Embedded
import androidx.room.Relation

data class DbChallengeWithTranslations(
    @Embedded val challenge: DbChallenge,
    @Relation(parentColumn = "localId", entityColumn = "challengeLocalId")
    val translations: List<DbChallengeTranslation>
)
