/*
 * Describes one challenge with its dates, texts, prize, participant list and translations, and
 * carries the current user's own entry separately in myParticipant.
 */
package com.peldario.app.data.remote.model.challenge

import org.threeten.bp.LocalDate

/**
 * Every field has a default, so an instance can be built with no arguments; dates are LocalDate
 * values, while the created, updated and deleted times stay plain strings.
 */
data class ApiChallenge(
    val id: Long = 0,
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null,
    val imageUrl: String? = null,
    val participantCount: Int = 0,
    val title: String? = null,
    val description: String? = null,
    val prizeTitle: String? = null,
    val prizeDescription: String? = null,
    val myParticipant: ApiChallengeParticipant? = null,
    val participants: List<ApiChallengeParticipant>? = null,
    val translations: List<ApiChallengeTranslation>? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null,
)
