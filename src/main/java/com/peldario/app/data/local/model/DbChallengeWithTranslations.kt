package com.peldario.app.data.local.model

/**
 * Translations point to the challenge via challengeLocalId, not its remote id.
 */
data class DbChallengeWithTranslations(
    val challenge: DbChallenge,
    val translations: List<DbChallengeTranslation>
)
