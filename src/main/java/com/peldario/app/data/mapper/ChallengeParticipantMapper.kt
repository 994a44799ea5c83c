/*
 * Copies each field of an API challenge participant into the domain ChallengeParticipant one to
 * one, with no defaults, renaming or null handling.
 */
package com.peldario.app.data.mapper

import com.peldario.app.data.ChallengeParticipant
import com.peldario.app.data.remote.model.challenge.ApiChallengeParticipant

class ChallengeParticipantMapper {

    /**
     * No field is given a fallback value; each is passed through as received.
     */
    fun toEntity(item: ApiChallengeParticipant): ChallengeParticipant {
        return ChallengeParticipant(
            id = item.id,
            challengeId = item.challengeId,
            participantId = item.participantId,
            participantName = item.participantName,
            score = item.score,
            rank = item.rank,
            displayRank = item.displayRank,
            createdAt = item.createdAt,
            updatedAt = item.updatedAt,
            deletedAt = item.deletedAt
        )
    }
}
