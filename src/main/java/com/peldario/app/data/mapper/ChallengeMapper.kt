/*
 * Translates challenges between three forms: the Room row (DbChallenge, or
 * DbChallengeWithTranslations with its translation rows), the API model ApiChallenge, and the
 * domain Challenge and ChallengeDetails. Translation and participant conversion is delegated to
 * the injected mappers, so only the challenge's own fields are handled here. Nullable titles from
 * the API and the database become empty strings in the domain, while descriptions stay nullable.
 */
package com.peldario.app.data.mapper

import com.peldario.app.data.Challenge
import com.peldario.app.data.ChallengeDetails
import com.peldario.app.data.local.model.DbChallenge
import com.peldario.app.data.local.model.DbChallengeWithTranslations
import com.peldario.app.data.remote.model.challenge.ApiChallenge

class ChallengeMapper(
    private val translationMapper: ChallengeTranslationMapper,
    private val participantMapper: ChallengeParticipantMapper
) {

    /**
     * Writes only the challenge row; translations are not included. The text fields come from
     * calling the Challenge accessors with null. localId is not passed, so its value is left to
     * DbChallenge's constructor.
     */
    fun toDb(item: Challenge): DbChallenge {
        return DbChallenge(
            id = item.id,
            startDate = item.startDate,
            endDate = item.endDate,
            imageUri = item.imageUri,
            participantCount = item.participantCount,
            myParticipantId = item.myParticipantId,
            title = item.title(null),
            description = item.description(null),
            prizeTitle = item.prizeTitle(null),
            prizeDescription = item.prizeDescription(null),
            createdAt = item.createdAt,
            updatedAt = item.updatedAt,
            deletedAt = item.deletedAt
        )
    }

    /**
     * createdAt, updatedAt and deletedAt are not copied from the row. The resulting Challenge
     * carries whatever its constructor supplies for them.
     */
    fun toEntity(item: DbChallengeWithTranslations): Challenge {
        return Challenge(
            id = item.challenge.id,
            localId = item.challenge.localId,
            startDate = item.challenge.startDate,
            endDate = item.challenge.endDate,
            imageUri = item.challenge.imageUri,
            participantCount = item.challenge.participantCount,
            title = item.challenge.title.orEmpty(),
            description = item.challenge.description,
            prizeTitle = item.challenge.prizeTitle.orEmpty(),
            prizeDescription = item.challenge.prizeDescription,
            translations = item.translations.map {
                translationMapper.toEntity(it)
            },
            myParticipantId = item.challenge.myParticipantId
        )
    }

    fun toEntityList(list: List<DbChallengeWithTranslations>): List<Challenge> {
        return list.map {
            toEntity(it)
        }
    }

    /**
     * The API model carries no local id, so localId is set to 0. A missing myParticipant gives a
     * null myParticipantId, and missing translations give an empty list.
     */
    fun toEntity(item: ApiChallenge): Challenge {
        return Challenge(
            id = item.id,
            localId = 0L,
            startDate = item.startDate,
            endDate = item.endDate,
            imageUri = item.imageUrl,
            participantCount = item.participantCount,
            myParticipantId = item.myParticipant?.id,
            title = item.title.orEmpty(),
            description = item.description,
            prizeTitle = item.prizeTitle.orEmpty(),
            prizeDescription = item.prizeDescription,
            translations = item.translations?.map {
                translationMapper.toEntity(it)
            }.orEmpty(),
            createdAt = item.createdAt,
            updatedAt = item.updatedAt,
            deletedAt = item.deletedAt
        )
    }

    /**
     * Builds the challenge through toEntity above and adds its participants, treating a null
     * participants list as empty.
     */
    fun toDetailsEntity(item: ApiChallenge): ChallengeDetails {
        return ChallengeDetails(
            challenge = toEntity(item),
            participants = item.participants?.map {
                participantMapper.toEntity(it)
            }.orEmpty()
        )
    }
}
