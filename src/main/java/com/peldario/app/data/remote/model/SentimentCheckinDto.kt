/*
 * One check-in from the server: a score and an optional answered_at timestamp.
 */
package com.peldario.app.data.remote.model

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

data class SentimentCheckinDto(
    @SerializedName("score") val score: Int,
    @SerializedName("answered_at") val answeredAt: OffsetDateTime? = null,
)
