/*
 * Wraps a participant link in an outer object, so the request body nests the ids one level down.
 */
package com.peldario.app.data.remote.model.challenge

data class CreateChallengeParticipantRequest(
        val challengeParticipant: ChallengeParticipantRequest,
) {
    companion object {
        /**
         * Builds both layers in one call, so callers pass only the two ids.
         */
        fun create(challengeId: Long, participantId: Long): CreateChallengeParticipantRequest =
                CreateChallengeParticipantRequest(ChallengeParticipantRequest(challengeId, participantId))
    }
}
