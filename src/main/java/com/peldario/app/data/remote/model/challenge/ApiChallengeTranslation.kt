/*
 * Holds a challenge's texts for one locale; every field, including id, may be null.
 */
package com.peldario.app.data.remote.model.challenge

data class ApiChallengeTranslation(
    val id: Long? = null,
    val locale: String? = null,
    val title: String? = null,
    val descriptions: String? = null,
    val prizeTitle: String? = null,
    val prizeDescription: String? = null,
)
