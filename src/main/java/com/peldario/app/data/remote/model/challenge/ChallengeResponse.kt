/*
 * Wraps a single API challenge together with the basic metadata sent alongside it.
 */
package com.peldario.app.data.remote.model.challenge

import com.peldario.app.data.BasicMeta

data class ChallengeResponse(
        val challenge: ApiChallenge,
        val meta: BasicMeta,
)
