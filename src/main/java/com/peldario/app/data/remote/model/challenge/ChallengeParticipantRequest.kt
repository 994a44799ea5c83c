/*
 * Pairs a challenge id with a participant id to describe one participant link.
 */
package com.peldario.app.data.remote.model.challenge

data class ChallengeParticipantRequest(
        val challengeId: Long,
        val participantId: Long,
)
