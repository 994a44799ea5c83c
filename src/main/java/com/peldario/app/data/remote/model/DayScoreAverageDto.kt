/*
 * Averaged day score and color read from JSON; daysCounted, read from days_counted, may be null.
 */
package com.peldario.app.data.remote.model

import com.google.gson.annotations.SerializedName

data class DayScoreAverageDto(
    @SerializedName("score") val score: Int,
    @SerializedName("color") val color: String,
    @SerializedName("days_counted") val daysCounted: Int? = null
)
