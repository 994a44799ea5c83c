/*
 * Holds one challenge participant returned by the API, along with the response's basic metadata.
 */
package com.peldario.app.data.remote.model.challenge

import com.peldario.app.data.BasicMeta

data class ChallengeParticipantResponse(
    val challengeParticipant: ApiChallengeParticipant,
    val meta: BasicMeta,
)
