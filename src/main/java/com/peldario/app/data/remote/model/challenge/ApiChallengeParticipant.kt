/*
 * Describes one entry in a challenge, linked to it by challengeId, with a score, rank and
 * displayRank.
 */
package com.peldario.app.data.remote.model.challenge

/**
 * Numbers default to zero and texts to null.
 */
data class ApiChallengeParticipant(
    val id: Long = 0,
    val challengeId: Long = 0,
    val participantId: Long = 0,
    val participantName: String? = null,
    val participantAvatarUrl: String? = null,
    val score: Int = 0,
    val rank: Int = 0,
    val displayRank: Int = 0,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null,
)
