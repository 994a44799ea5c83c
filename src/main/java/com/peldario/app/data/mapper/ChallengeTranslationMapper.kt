/*
 * Converts challenge translations from the API and from Room rows into the domain
 * ChallengeTranslation. It also writes domain translations back as rows tied to a parent
 * challenge's local id. Both readers replace a null title, description or prize title with an
 * empty string but leave prizeDescription nullable.
 */
package com.peldario.app.data.mapper

import com.peldario.app.data.ChallengeTranslation
import com.peldario.app.data.local.model.DbChallengeTranslation
import com.peldario.app.data.remote.model.challenge.ApiChallengeTranslation

class ChallengeTranslationMapper {

    /**
     * challengeLocalId links every produced row to its challenge; an empty list yields no rows.
     */
    fun toDbList(list: List<ChallengeTranslation>, challengeLocalId: Long): List<DbChallengeTranslation> {
        return list.map {
            toDb(it, challengeLocalId)
        }
    }

    private fun toDb(item: ChallengeTranslation, challengeLocalId: Long): DbChallengeTranslation {
        return DbChallengeTranslation(
            challengeLocalId = challengeLocalId,
            id = item.id,
            locale = item.locale,
            title = item.title,
            description = item.description,
            prizeTitle = item.prizeTitle,
            prizeDescription = item.prizeDescription,
        )
    }

    fun toEntity(item: DbChallengeTranslation): ChallengeTranslation {
        return ChallengeTranslation(
            id = item.id,
            locale = item.locale,
            title = item.title.orEmpty(),
            description = item.description.orEmpty(),
            prizeTitle = item.prizeTitle.orEmpty(),
            prizeDescription = item.prizeDescription
        )
    }

    /**
     * The API model's field is named descriptions, and it fills the single description field here.
     */
    fun toEntity(item: ApiChallengeTranslation): ChallengeTranslation {
        return ChallengeTranslation(
            id = item.id,
            locale = item.locale,
            title = item.title.orEmpty(),
            description = item.descriptions.orEmpty(),
            prizeTitle = item.prizeTitle.orEmpty(),
            prizeDescription = item.prizeDescription
        )
    }
}
