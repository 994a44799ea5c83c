/*
 * Check-in list read from the sentiment_checkins key, empty by default.
 */
package com.peldario.app.data.remote.model

import com.google.gson.annotations.SerializedName

data class SentimentCheckinsResponse(
    @SerializedName("sentiment_checkins")
    val sentimentCheckins: List<SentimentCheckinDto> = emptyList(),
)
