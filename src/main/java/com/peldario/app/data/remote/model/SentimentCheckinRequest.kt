/*
 * Body for posting a check-in score; channel is app unless the caller passes another.
 */
package com.peldario.app.data.remote.model

import com.google.gson.annotations.SerializedName

data class SentimentCheckinRequest(
    @SerializedName("score") val score: Int,
    @SerializedName("channel") val channel: String = "app",
)
